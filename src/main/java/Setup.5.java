import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.Border;

public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {
	
	private JFrame mainMenuFrame;
	private JFrame informFrame;
	private JFrame progFrame;
	private JList docList;
	private JList recList;
	private JScrollPane scrollDocList;
	private JScrollPane scrollRecList;
	private JComboBox modelBox;
	private JComboBox paramBox;
	private JLabel recommendXTools = new JLabel();
	private JTextField companyNameField = new JTextField();	// user data fields	
	private JTextField nameField = new JTextField();
	private JTextField sirnameField = new JTextField();
	private JTextField titleField = new JTextField();
	private JTextField emailField = new JTextField();
	private JTextField emailRepeatField = new JTextField();
	private JTextField phoneNumberField = new JTextField();
	private JTextField phoneNumberCodeField = new JTextField();
	private JTextField smsNumberField = new JTextField();
	private JTextField smsNumberCodeField = new JTextField();
	private JTextField faxNumberField = new JTextField();
	private JTextField faxNumberCodeField = new JTextField();
	
	private ImagePanel panelMainMenu; 
	private ImagePanel panelInform;
	private ImagePanel panelInformEmpty;
	private ImagePanel panelInformNonText;
	private ImagePanel panelInformNonInt;
	private ImagePanel panelGuide;
	private ImagePanel panelGuideImage;
	private ImagePanel panelProg;
	private ImagePanel panelProgImage;
	
	private JButton nextButtonProg, documentsButton,recoursesButton, saveButton, openButtonMainMenu, xtoolsButton;
		
	private boolean fromTextisInt;
	private boolean fromTextisString;
	
	static boolean checkLogFile = false;
	static boolean ftpSendSuccess = false;
	boolean mailFail = false;
	boolean mailSend = false;
	
	private int numLang = 0;
	private int guidePage = 0;
	private int progPage = 0;
	private String lanFileName;
	private String lanFileFirstName;
	private String[] models;
	/**
	 * This single entry is 5 characters long, so the length test in showNextButtonProg fails until
	 * prepareDhcpPanel replaces it.
	 */
	private String[] dhcpData = {"dummy"};
	
	Font font = RCS.font;
	Color bckcolorfield = RCS.bckcolorfield;
	Border thickBorder = RCS.thickBorder;
	
	Timer endIntro = new Timer(30, new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			File dir = new File(".");
			String currentDir = "";
			File imageFile = null;
			try {
				currentDir = dir.getCanonicalPath();
			} catch (IOException e1) {
			}
			// Stopping first makes this a one-shot timer. More than one language opens the
			// chooser, exactly one loads it directly, and none exits.
			endIntro.stop();
			if (numLang>1){
				panelInformReset();
			}
			else if (numLang==1){
				String[] lanFileArray = DirectoryReader("prs","in",true);
				lanFileName = lanFileArray[0];
				// The language prefix is the text before the first '.'. For example, "en.in" gives
				// "en", which names the folder holding pdf, wav and prm.
				lanFileFirstName = lanFileName.substring(0, lanFileName.indexOf("."));				
				setLanOptions();
				selectLabelLanguage();
				startPanes();
				startFrames();
				panelReset();
				File xtoolsFile = new File(readInf(1)+File.separatorChar+"xtools.exe");
				if (xtoolsFile.exists()){
					xtoolsButton.setVisible(true);
					recommendXTools.setVisible(true);
				}
				// Each button is shown only when its language folder under the working directory
				// holds at least one entry.
				File documentsDirectory = new File (currentDir +File.separatorChar + lanFileFirstName+File.separatorChar+"pdf");
				if (documentsDirectory.list().length>0){
					documentsButton.setVisible(true);
				}
				else {
					documentsButton.setVisible(false);
				}
				File recoursesDirectory = new File (currentDir +File.separatorChar + lanFileFirstName+File.separatorChar+"wav");
				if (recoursesDirectory.list().length>0){
					recoursesButton.setVisible(true);
				}
				else {
					recoursesButton.setVisible(false);
				}
				panelMainMenu.setVisible(true);
				panelMainMenu.enable();
				mainMenuFrame.add(panelMainMenu);
				mainMenuFrame.setVisible(true);
				informFrame.dispose();
			} else {
				System.exit(0);
			}
		}	
	});
	
	Timer lateStartSend = new Timer(1000, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			progFrame.disable();
			progFrame.toBack();
    		// Cleared before sending, so only this attempt's failure is counted. On failure
    		// progFrame stays disabled and behind the other windows.
    		mailFail = false;
			sendMyMail();
			if (!mailFail){
				mailSend = true;
				informFrame.dispose();
				progFrame.enable();
				progFrame.toFront();
			}
			// Stopped on both paths, so each start of lateStartSend makes exactly one send
			// attempt.
			endThisTimer();
		}	
	});
	
	/**
	 * Polls about every 4 seconds and stops itself only after the readiness test succeeds. Until
	 * then checkLogFile is set again on each tick.
	 */
	Timer showNextButtonProg = new Timer (3990, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			checkLogFile = true;
			File logFile = new File(readInf(1)+File.separatorChar+"logD00.txt");
			if(logFile.exists()) {
				BufferedReader inFile = null;
				try {
					inFile = new BufferedReader(new FileReader(logFile));
				} catch (FileNotFoundException e1) {
				}	
				String line = null;
				int numOfLogFile = 0;	
				try {
					while ((line = inFile.readLine()) != null){
						numOfLogFile++;
					}
				} catch (IOException e) {
				}	
				prepareDhcpPanel();
				// prepareDhcpPanel runs on every tick. The button appears only once the log has at
				// least two lines and dhcpData[0] is longer than 31 characters.
				if (numOfLogFile>1 && dhcpData[0].length()>31){
					nextButtonProg.setVisible(true);
					showNextButtonProg.stop();
				}			
			}
		}		
	});
	
	Timer continueToGuide = new Timer(2000, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			panelInformReset();
			panelReset();
			informFrame.dispose();
			guidePage = 1;
			setGuidePage(""+guidePage);	
			panelGuide.setVisible(true);
			panelGuideImage.setVisible(true);                	
			panelGuideImage.setBounds(510,70,400,400);			
			mainMenuFrame.add(panelGuideImage);                  
			mainMenuFrame.add(panelGuide);                           
			mainMenuFrame.enable();
			mainMenuFrame.toFront();
			// Stops itself so the guide opens once. guidePage always restarts at 1.
			continueToGuide.stop();
		}
	});
	
	Timer restartXTools = new Timer(8000, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			panelReset();
			informFrame.dispose();
			progPage = 1;
			setProgPage(""+progPage);		
			nextButtonProg.setVisible(true);
			panelProg.setVisible(true);
			panelProgImage.setVisible(true);
			panelProgImage.setBounds(500,30,450,200);
			progFrame.add(panelProgImage);
			progFrame.add(panelProg);
			progFrame.enable();
			progFrame.toFront();
			// Stops itself after 8 seconds. The program pages restart at page 1 with the next
			// button already visible.
			restartXTools.stop();
		}
	});
	
	Timer ftpResendIfFail = new Timer(60000, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			if (!ftpSendSuccess){
				ftpSend();
			}
			// Gives exactly one retry, 60 seconds after start, and only if ftpSendSuccess is still
			// false.
			ftpResendIfFail.stop();
		}
	});
	
	public void setLanOptions(){                               	
		docList = new JList(DirectoryReader(lanFileFirstName+File.separatorChar+"pdf","",false));
        recList = new JList(DirectoryReader(lanFileFirstName+File.separatorChar+"wav","",false));
		scrollDocList = new JScrollPane(docList,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);       
		scrollDocList.setBounds(430,145,240,280);
		scrollDocList.setVisible(false);
		scrollRecList = new JScrollPane(recList,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);  
		scrollRecList.setBounds(430,145,240,280);
		scrollRecList.setVisible(false);
		// guideOptions("n") is always the first model. The "u" and "m" entries are added only when
		// present, in that order.
		if(guideOptions("m")!= null && guideOptions("u")!=null) {
			models = new String [] {guideOptions("n"),guideOptions("u"),guideOptions("m")};
		} else if (guideOptions("m")!= null){
			models = new String [] {guideOptions("n"),guideOptions("m")};
		} else if (guideOptions("u")!= null){
			models = new String [] {guideOptions("n"),guideOptions("u")};
		} else {
			models = new String [] {guideOptions("n")};
		}
		if (saveButton.isVisible()){
			saveButton.setVisible(false);
			openButtonMainMenu.setVisible(false);
		}
		modelBox = new JComboBox(models);                              
		modelBox.setBounds(RCS.modelBoxDim);                      
		modelBox.setForeground(RCS.textColor);                                
		modelBox.setBorder(thickBorder);                                
		// The preset happens before the listener is attached, so clearing the selection fires no
		// "Display" action.
		modelBox.setSelectedItem(null);                                
		modelBox.setBackground(bckcolorfield);                                 
		modelBox.setFont(font);                                	
		modelBox.addActionListener(this);                      	
		modelBox.setActionCommand("Display");      
		modelBox.setVisible(false);
		paramBox = new JComboBox(DirectoryReader(lanFileFirstName+File.separatorChar+"prm","bin",true));
		paramBox.setBounds(RCS.paramBoxDim);                      
		paramBox.setForeground(RCS.textColor);                                
		paramBox.setBorder(thickBorder);                                
		// The listener is attached after the selection is cleared, so no "Parameter" action fires
		// until the user picks an entry.
		paramBox.setSelectedItem(null);                                
		paramBox.setBackground(bckcolorfield);                                 
		paramBox.setFont(font);                                	
		paramBox.addActionListener(this);                      	
		paramBox.setActionCommand("Parameter");      
		paramBox.setVisible(false);
	}
	
	public void endThisTimer(){
		lateStartSend.stop();
	}
	
	public void checkEmailFields(){
		
		String userEmail = emailField.getText();
		String userRepeatEmail = emailRepeatField.getText();
		boolean validEmail = checkValidEmail();
		
		// Shows the message when the two entries differ or checkValidEmail reports a bad address.
		// The visibility check keeps a second message from stacking on one already open.
		if ((!userEmail.equals(userRepeatEmail) || validEmail) && !informFrame.isVisible()){
			panelInformReset();
			panelInform.setVisible(true);
		     informFrame.add(panelInform);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		}

}
	
	/**
	 * Empty fields are skipped, so optional numbers may stay blank. NonText shows nothing while
	 * informFrame is visible, so only the first bad field produces a message. fromTextisInt ends
	 * up holding the result for the last non-empty field checked.
	 */
	public void checkNumberFields(){
		if(!phoneNumberCodeField.getText().isEmpty()){
			fromTextisInt = isNum(phoneNumberCodeField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
		if(!phoneNumberField.getText().isEmpty()){
			fromTextisInt = isNum(phoneNumberField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
		if(!smsNumberCodeField.getText().isEmpty()){
			fromTextisInt = isNum(smsNumberCodeField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
		if(!smsNumberField.getText().isEmpty()){
			fromTextisInt = isNum(smsNumberField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
		if(!faxNumberCodeField.getText().isEmpty()){
			fromTextisInt = isNum(faxNumberCodeField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
		if(!faxNumberField.getText().isEmpty()){
			fromTextisInt = isNum(faxNumberField.getText());
				if (!fromTextisInt){
					NonText();
				}
		}
	}
	
	/**
	 * Double.parseDouble trims surrounding whitespace and accepts signs, decimals and exponents.
	 * So "+49", " 0171 " and "1e3" all count as numbers, and "0171 23" does not.
	 */
	public static boolean isNum(String s) {
	    try {
	        Double.parseDouble(s);
	    } catch(NumberFormatException nfe) {
	        return false;
	    }
	    return true;
	}
	
	/**
	 * This is the exact inverse of isNum. A name such as "NaN" or "Infinity" parses as a double,
	 * so it is reported as not text.
	 */
	public static boolean isText(String s) {
	    try {
	        Double.parseDouble(s);
	    } catch(NumberFormatException nfe) {
	        return true;
	    }
	    return false;
	}
	
	public void NonText(){
		if (!informFrame.isVisible()){
			panelInformReset();
		     panelInformNonText.setVisible(true);
		     informFrame.add(panelInformNonText);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		}
	}
	
	public void NonInt(){
		if (!informFrame.isVisible()){
			panelInformReset();
			panelInformNonInt.setVisible(true);
		     informFrame.add(panelInformNonInt);
		     panelInformNonText.disable();
		}
	}
	
	public void FillReqFields(){	
		String userEmail = emailField.getText();
		String userRepeatEmail = emailRepeatField.getText();
		String usernameField = nameField.getText();
		String usersirnameField = sirnameField.getText();
		String userphoneNumberCodeField = phoneNumberCodeField.getText();
		String userphoneNumberField = phoneNumberField.getText();
		if( userEmail.isEmpty() || userRepeatEmail.isEmpty() || usernameField.isEmpty() || usersirnameField.isEmpty() || userphoneNumberCodeField.isEmpty() || userphoneNumberField.isEmpty()){
			panelInformReset();
		     panelInformEmpty.setVisible(true);
		     informFrame.add(panelInformEmpty);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		}
	}
	
		public void checkTextFields(){
		if(!companyNameField.getText().isEmpty()){
			fromTextisString = isText(companyNameField.getText());
				if (!fromTextisString){
					NonInt();
				}
		}
		if(!nameField.getText().isEmpty()){
			fromTextisString = isText(nameField.getText());
				if (!fromTextisString){
					NonInt();
				}
		}
		if(!sirnameField.getText().isEmpty()){
			fromTextisString = isText(sirnameField.getText());
				if (!fromTextisString){
					NonInt();
				}
		}
		if(!titleField.getText().isEmpty()){
			fromTextisString = isText(titleField.getText());
				if (!fromTextisString){
					NonInt();
				}
		}
	}
	
	// returns true when the address lacks a usable '@' or '.'
	public boolean checkValidEmail(){
		String userEmail = emailField.getText();
		boolean emailRight = true;
		int numAt = 0;
		int numDot = 0;
		numAt = userEmail.indexOf("@");
		numDot = userEmail.indexOf(".");
		if (numAt>0 && numDot >2){
			emailRight = false;
		}
	return emailRight;
	}
	
	@Override
	public void keyPressed(KeyEvent event) {
	}

}
