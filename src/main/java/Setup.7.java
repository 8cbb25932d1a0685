import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Setup extends Applet implements ActionListener, KeyListener, MouseListener{

	static boolean compiler = false; //true when resources are read from the src folder
	
    private JFrame mainMenuFrame,informFrame,progFrame;
    private JScrollPane scrollDhcpMulti;
    private JLabel languageSelectText = new JLabel();
    private JLabel name = new JLabel();
    private JLabel pleaseWaitText = new JLabel();
    private JLabel licenseText = new JLabel();
    private JLabel guideImageGif = new JLabel();
    private ImagePanel panelPleaseWait,panelProg,panelProgImage,panelDhcp;
	private JComboBox lanBox,paramBox;

	private JTextArea mechGuide = new JTextArea();
    private JTextArea progGuide = new JTextArea();
    private JTextArea dhcpMulti = new JTextArea();

    private ImagePanel panelGuideImage;
    private Image guideImage,progImage;
    private JButton nextButtonGuide;

    File setupFile = null;
    
    private String lanFileName;
	private String lanFileFirstName;
	private String modelCode = "";
	private String checkBoxText = "";

 // Returns the specified line from the language file, or the text of the section marked by header
    public String readLine(int myLine,String header){
        //Find Language file in prs directory
        int startLine = 1;
        int skip = 0;
        File dir = new File(".");
        String currentDir = "";
        String textFile = "";
        checkBoxText = "";
        File file = null;
		try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {
		}
        file = new File(currentDir + File.separatorChar + "prs" + File.separatorChar + lanFileName);
		
        // Open the file
        try{
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = null;
	        while((line = reader.readLine())!=null){
	            // Line numbers count from 1, so a call with 0 never returns here and the whole
	            // file is searched for the header instead.
	            if (startLine == myLine){
	            	return line;
	            }
	            startLine++;
	            if (header!=null){
		            if (line.contains(header)){
			            if (line.contains(">*")){
			            	cbLicense.setVisible(true);
			            	licenseText.setVisible(true);
			            	// The checkbox text is everything after the first '*' in the header
			            	// line.
			            	checkBoxText = line.substring(line.indexOf((int)'*')+1);
			            	licenseText.setText(checkBoxText);
			            }
			            else{
			            	cbLicense.setVisible(false);
			            	licenseText.setVisible(false);
			            }
			            if (line.contains(">+")){
			            	skipSectionButton.setVisible(true);
			            	continueSectionButton.setVisible(true);
			            	nextButtonGuide.setVisible(false);
			            	// Everything after the first '+' in the header line must be an
			            	// integer, for example "<A3>+7" gives 7; other trailing text makes
			            	// parseInt throw NumberFormatException.
			            	skippedPageNum = Integer.parseInt(line.substring(line.indexOf((int)'+')+1));
			            }
			            if (line.contains(">-")){
			            	skipThisSection = true;
			            	// The same rule holds for the first '-' in the line, so no other '-'
			            	// may come before the page number.
			            	skippedPageNumMinus = Integer.parseInt(line.substring(line.indexOf((int)'-')+1));
			            }
			            else{
			            	skipThisSection = false;
			            }
			            if (line.contains(">&SysPrm")){
			            	paramBox.setVisible(true);
			            }
			            else{
			            	paramBox.setVisible(false);
			            }
			            // The section body is every line after the header up to the line
			            // containing header+"END", joined with "\r\n"; the END line itself is left
			            // out. When the header is never found, or reading fails, null is returned.
			            while(!line.contains(header+"END")){
			            	line = reader.readLine();
				            if (line.contains(header+"END")){
				            	return textFile;
				            }
				            else{
				            	textFile += line + "\r\n";
				            }
			            }
		            }
	            }
	        }
	        return null;
		}catch(IOException e){
		}
        return null;
    }
    
 // Returns the specified line from the telesis.inf file
    public String readInf(int lineNum){
        int startLine = 1;
        String myText = "";
        File file = null;
        // telesis.inf is always read from the root of drive C.
        file = new File("C:" + File.separatorChar + "telesis.inf");
        try{
            BufferedReader input = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = input.readLine()) != null) {
                // Returns the line numbered lineNum, counting from 1, or "" when the file is
                // shorter or cannot be read.
                if (startLine == lineNum){
                	myText = line;
                }
                startLine++;
            }
            return myText;
	    }catch(IOException e){
	    }
		return myText;
    }
    
 // Returns the version from the autorun.inf file
    public String readVer(){
        File dir = new File(".");
        String currentDir = "";
        String versionLine = "";
        try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {
		}
        File file = new File(currentDir + File.separatorChar + "autorun.inf");

        // Parse all lines
        try{
            BufferedReader input = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = input.readLine()) != null) {
            	// The last "version=" line wins, and the value is the text after the first '=',
            	// for example "version=2.1" gives "2.1". Returns "" when there is no such line.
            	if (line.contains("version=")){
            		versionLine = line.substring(line.indexOf("=")+1);
            	}
            }
            return versionLine;
        }catch(IOException e){
		}
		return versionLine;
    }
    
	public String[] DirectoryReader(String folderName, final String ext, boolean useFilter){

		File dir = new File(".");
		String currentDir = "";
		try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e1) {
		}
		File folder = null;
		// folderName must be one of the four names below; any other name leaves folder null.
		if (folderName.equals(lanFileFirstName+File.separatorChar+"pdf")){
			folder = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "pdf" + File.separatorChar);
		}
		if (folderName.equals(lanFileFirstName+File.separatorChar+"wav")){
			folder = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "wav" + File.separatorChar);
		}
		if (folderName.equals("prs")){
			folder = new File(currentDir + File.separatorChar + "prs" + File.separatorChar);
		}
		if (folderName.equals(lanFileFirstName+File.separatorChar+"prm")){
			folder = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "prm" + File.separatorChar);
		}
		if (useFilter){
			String[] listOfFiles = folder.list(new FilenameFilter(){
		        public boolean accept(File dir, String name) {
		            // ext is given without the dot and must be lowercase, because only the file
		            // name is lowercased before comparing. For example "pdf" matches "Guide.PDF".
		            return name.toLowerCase().endsWith("."+ext);
		        }
		    });
			return listOfFiles;
		}
		// File.list returns null when the folder does not exist.
		String[] listOfFiles = folder.list();
		return listOfFiles;
	}
    
	private String[] originalLanFileNames;
	
    public void renameLanFiles(String[] sortThis){
    	originalLanFileNames = new String[sortThis.length];
    	// Replace each file name in the box by the language name read from that file
    	for (int j = 0;j < sortThis.length;j++){
        	// readLine reads from lanFileName, so it must be set to this entry's file name before
        	// line 71 is read as the language name.
        	lanFileName = lanBox.getItemAt(j).toString();
        	originalLanFileNames[j] = lanFileName;
        	// Removing and then inserting at the same index keeps the list order while swapping
        	// the file name for the language name. sortThis must not be longer than the number of
        	// entries in lanBox.
        	lanBox.removeItemAt(j);
        	lanBox.insertItemAt(readLine(71,null),j);
        }
    	// setupFile must be set before this call. When it exists, line 2 of telesis.inf picks the
    	// language file, and line 70 of that file is the prompt.
    	if (setupFile.exists()){
    		lanFileName = readInf(2);
    		languageSelectText.setText(readLine(70,null));
    		languageSelectText.setHorizontalAlignment(JLabel.CENTER);
    	}
    	else{
    		languageSelectText.setText("Please select your language");
    		languageSelectText.setHorizontalAlignment(JLabel.CENTER);
    	}
	}
	
    /**
     * The destination is the first parameter and the source the second.
     */
    public void copyFile(File destFile, File sourceFile){
    	try{
			InputStream in = new FileInputStream(sourceFile);
			OutputStream out = new FileOutputStream(destFile);
    
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of file, so the loop copies 1024-byte chunks until then.
			while ((len = in.read(buf)) > 0){
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
    	}catch (FileNotFoundException ex) {
    	}catch (IOException e) {
    	}
    }
    
    private JCheckBox cbLicense = new JCheckBox();
    private JButton skipSectionButton,continueSectionButton;
    /**
     * Set anew by readLine every time a header is found.
     */
    static boolean skipThisSection= false;
    
    boolean mailSend = false;
    
    /**
     * Filled from the numbers after the ">+" and ">-" header markers.
     */
    private int skippedPageNum = 0,skippedPageNumMinus = 0;
    
    public void setGuidePage(String pageNum){
    	boolean animatedPicture = false;
    	File dir = new File(".");
    	String currentDir = "";
    	File imageFile = null;
    	File gifFile = null;
    	try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {

		}
		// The first call sets the checkbox, buttons, skip flags and paramBox from the header
		// markers; the second supplies the text.
		readLine(0,"<"+modelCode.toUpperCase()+pageNum+">");
		ImageIcon gifImageIcon = null;
        mechGuide.setText(readLine(0,"<"+modelCode.toUpperCase()+pageNum+">"));
        if (compiler){
	        imageFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".jpg");
	        if (!imageFile.exists()){
		        gifFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".gif");
		        if (gifFile.exists()){
	            	gifImageIcon = new ImageIcon(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".gif");
	            	animatedPicture = true;
	            }
	        }
        }
        else{
	        imageFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".jpg");
	        if (!imageFile.exists()){
		        gifFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".gif");
		        if (gifFile.exists()){
	            	gifImageIcon = new ImageIcon(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelCode+pageNum+".gif");
	            	animatedPicture = true;
	            }
	        }
        }
        InputStream guide;
        // imageFile always names the .jpg here, so this branch is taken only when the .jpg exists;
        // otherwise the .gif resource is opened.
        if (imageFile.exists() && imageFile.getName().contains(".jpg")){
			// Existence is checked on disk, but the bytes are loaded as a resource relative to
			// this class.
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + modelCode+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + modelCode+pageNum+ ".gif");
        }

        // Three outcomes follow: a .jpg builds a new panel, a .gif reuses the existing
        // panelGuideImage, and with no image the guide ends and programming page 1 opens.
        if (imageFile.exists()){
            try {
				guideImage = ImageIO.read(guide);
			} catch (IOException e) {
			}
            panelGuideImage = new ImagePanel(guideImage);
        }
        else if (animatedPicture == true){
            // panelGuideImage must already exist from an earlier .jpg page; this branch adds to it
            // and never creates it.
            panelGuideImage.setLayout(new BorderLayout());
			animatedPicture = false;
	        // setCaretPosition(1) throws IllegalArgumentException on empty text, so every guide
	        // section needs at least one character. Moving to the same position leaves nothing
	        // selected.
	        mechGuide.setCaretPosition(1);
		     mechGuide.moveCaretPosition(1);
            guideImageGif.setIcon(gifImageIcon);
            panelGuideImage.add(guideImageGif,BorderLayout.CENTER);
        }
        else{
        	mainMenuFrame.setVisible(false);

            setProgPage("1");
            panelProg.setVisible(true);
            panelProgImage.setVisible(true);
            panelProgImage.setBounds(500, 30, 450,200);
            progFrame.add(panelProgImage);
            progFrame.add(panelProg);
            progFrame.setVisible(true);
            progFrame.setAlwaysOnTop(true);
        }

        if (imageFile.exists()){
            try {
                mechGuide.setCaretPosition(1); //start at the beginning
			     mechGuide.moveCaretPosition(1);
				guide.close();
			} catch (IOException e) {
			}
        }
    }
    
    private ImagePanel panelInfoImage;
    private Image infoImage;
    
    public void prepareinfoImagePanel(int pageNum){
    	File dir = new File(".");
    	String currentDir = "";
    	File imageFile = null;
    	try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {

		}
        if (compiler){
	        imageFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "a"+pageNum+".jpg");
	        if (!imageFile.exists()){
		        imageFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "a"+pageNum+".gif");
	        }
        }
        else{
	        imageFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "a"+pageNum+".jpg");
	        if (!imageFile.exists()){
		        imageFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "a"+pageNum+".gif");
	        }
        }
        InputStream guide;
        // The .gif name is used only when no .jpg exists, and the panel is replaced only when one
        // of the two files is on disk.
        if (imageFile.getName().contains(".jpg")){
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + "a"+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + "a"+pageNum+ ".gif");
        }
        if (imageFile.exists()){
            try {
				infoImage = ImageIO.read(guide);
			} catch (IOException e) {
			}
            panelInfoImage = new ImagePanel(infoImage);
            // The info image is placed at x 510, y 70 in a 400 by 400 area.
            panelInfoImage.setBounds(510, 70, 400,400);
            panelInfoImage.setVisible(true);
        }
        if (imageFile.exists()){
            try {
				guide.close();
			} catch (IOException e) {
			}
        }
    }
    public void setProgPage(String pageNum){
		File dir = new File(".");
		String currentDir = "";
		File progFile = null;
    	try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {

		}
        progGuide.setText(readLine(0,"<P"+pageNum + ">"));
        if (compiler){
	        progFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "p"+pageNum+ ".jpg");
	        if (!progFile.exists()){
	        	progFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "p"+pageNum+ ".gif");
	        }
        }
        else{
	        progFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "p"+pageNum+ ".jpg");
	        if (!progFile.exists()){
	        	progFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + "p"+pageNum+ ".gif");
	        }
        }
        InputStream guide;
        if (progFile.getName().contains(".jpg")){
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + "p"+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + "p"+pageNum+ ".gif");
        }
        if (progFile.exists()){
            try {
            	progImage = ImageIO.read(guide);
            } catch (IOException e) {
            }
            progGuide.setCaretPosition(1); //start at the beginning
		     progGuide.moveCaretPosition(1);
            panelProgImage = new ImagePanel(progImage);
        } else{
               // No further programming page: leave the setup program
               System.exit(0);
           }
        if (progFile.exists()){
            try {
            	guide.close();
            } catch (IOException e) {
            }
        }
        if (pageNum.equals("2")){
            // Line 1 of telesis.inf is read as the directory holding xt.bat.
            File xtoolsBatch = new File(readInf(1)+File.separatorChar+"xt.bat");
            if (xtoolsBatch.exists()){
            	String batPath = readInf(1)+File.separatorChar+"xt.bat";
				try {
                	Runtime.getRuntime().exec(batPath);
				} catch (IOException e1) {
				}
            }
            else{
            	// Without xt.bat, the "<No XTools>" section is shown and restartXTools is started
            	// instead of running the batch file.
            	panelInformReset();
    			panelDhcp.setLayout(null);
    			panelDhcp.removeAll();
    			dhcpMulti.setText(readLine(0,"<No XTools>"));
    			dhcpMulti.setCaretPosition(1); //start at the beginning
    			dhcpMulti.moveCaretPosition(1);
    			panelDhcp.add(scrollDhcpMulti);
    		    panelDhcp.setVisible(true);
    		    informFrame.add(panelDhcp);
                informFrame.setVisible(true);       
                informFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                informFrame.setAlwaysOnTop(true);
                restartXTools.start();
            }
        }
        if (pageNum.equals("4")){
        	// The wait panel and lateStartSend start only while mailSend is false.
        	if (!mailSend){
        		panelInformReset();
        		panelPleaseWait.removeAll();
        		panelPleaseWait.add(pleaseWaitText);
		        panelPleaseWait.setVisible(true);
		        informFrame.add(panelPleaseWait);
	            informFrame.setVisible(true);
	        	lateStartSend.start();
        	}
        }
        if (pageNum.equals("5")){
        	
        }
        if (pageNum.equals("8")){
        	
        }
    }

}
