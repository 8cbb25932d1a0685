import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;

import sun.net.TelnetOutputStream;
import sun.net.ftp.FtpClient;

public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {
    private JFrame mainMenuFrame;  // main selection frame
    private JFrame informFrame;    // information frame about the process of selected installation
    private JScrollPane scrollDisableUAC;  
    private JComboBox modelBox; // combo box to select the model
    private JLabel skipRegistrationText = new JLabel();  
    private JLabel emailFailureText = new JLabel();   //  shown when sending the registration fails
    private JLabel infoXTools = new JLabel();    
    private JLabel infoXPhone = new JLabel();
    private JLabel infoXCom = new JLabel();
    private JTextField companyNameField = new JTextField();
    private JTextField nameField = new JTextField();
    private JTextField sirnameField = new JTextField();
    private JTextField titleField = new JTextField();
    private JTextField emailField = new JTextField();
    private JTextField addressField2 = new JTextField();
    private JTextField addressField3 = new JTextField();
    private JTextField phoneNumberField = new JTextField();
    private JTextField phoneNumberCodeField = new JTextField();
    private JTextField smsNumberField = new JTextField();
    private JTextField smsNumberCodeField = new JTextField();
    private JTextField faxNumberField = new JTextField();
    private JTextField faxNumberCodeField = new JTextField();
    private JTextField addressField = new JTextField();
    private JTextField resellerNameTextField = new JTextField();
    private JTextField resellerCodeTextField = new JTextField();
    private JTextField resellerTechTextField = new JTextField();
    private JTextField instLocField = new JTextField();
    private JTextArea progGuide = new JTextArea();  // process guide
    private JTextArea disableUAC = new JTextArea(); // shown when the installer cannot create files
    private ImagePanel panelInformUAC;
    private ImagePanel panelPleaseWait;
    private ImagePanel panelXToolsFault;
    private JCheckBox notifyByEmail = new JCheckBox();
    private JCheckBox skipRegistration = new JCheckBox();
    private JCheckBox xcomInst = new JCheckBox();
    private JCheckBox xphoneInst = new JCheckBox();
    private JCheckBox xtoolsInst = new JCheckBox();
    private JButton okButton8;
    private JButton tryButton2;
    private JButton cancelButton5;
    static boolean registeredUser = false;  // true if user is registered
    static boolean parameterSelected = false; // true if parameter file selected
    static boolean ftpSendSuccess = false;  // true if the registration data was sent
    boolean mailFail = false;
    boolean wrongDate = false;   // xtools's date is not correct
    File setupFile = null; // holds the saved installation and registration data
    File xtoolsIns = null; // xtool installation check
    File xphoneIns = null; // xphone installation check
    File xcomIns = null; // xcom installation check
    private String installLocation = "";     
    private String lanFileName;
    private String lanFileFirstName;
    private String XID = "";
    private String modelName = "";
    private String xtoolsLine = "";
    private String modelCode = "";
    private String emailMsgData = "";
    private String parameterName = "";
    private String[] dhcpData = {"dummy"}; // to get DHCP data from logD00 file
 
   /**
    * Fires once, 60 s after ftpSend starts it. It resends only if ftpSendSuccess is still false,
    * then stops itself.
    */
   Timer ftpResendIfFail = new Timer(60000, new ActionListener(){
    public void actionPerformed(ActionEvent ae) {
        if(!ftpSendSuccess){
           ftpSend();    // resend the registration data if the first upload failed
        }
        ftpResendIfFail.stop();}
    });
        
   public void prepareDhcpPanel(){

    // The reset value is replaced at once by the five-entry array from getXID.
    dhcpData[0]="dummy";
    dhcpData = getXID();   
  
    }
   
  
  /**
   * Reads logD00.txt from the folder given by readInf(1) and returns {XID, IP, SM, GW, DNS}, in
   * the order of the numbers on the locals below. Entries stay empty when the file is missing or
   * no line matches. A missing file shows the fault panel and disables the main frame instead.
   */
  public String[] getXID(){  // gets XID and DHCP values
      XID = "";
      String DHCP_IP = "";  // 1
      String DHCP_GW = "";  // 3
      String DHCP_SM = "";  // 2
      String DHCP_DNS = ""; // 4
      String date = "";
      boolean passDHCP = false;
      int lineCount = 0;
      int seriesCount = 0;
      int countForXID = 0;
      File fileLOG = null;
      fileLOG = new File(readInf(1)+File.separatorChar + "logD00" + ".txt");
       if (fileLOG.exists())  {  
        try {
             BufferedReader reader=new BufferedReader(new FileReader(fileLOG));    
             String line = null;
             wrongDate = false;
             boolean xymphonyFound = false;
             while ((line=reader.readLine())!=null) {  
                 // Line 0 is never parsed. Only the first later line containing "px24" plus
                 // modelCode, compared case-insensitively, is used; xymphonyFound makes every
                 // later match ignored.
                 if(lineCount>0 && !xymphonyFound && line.toLowerCase().contains("Px24".toLowerCase()+modelCode.toLowerCase())){ // reading starts from the second line
                     xymphonyFound = true;      
                     xtoolsLine = line; 
                     boolean getModel = true;
                   // Before passDHCP, non-space characters are collected and a space resets them
                   // unless 32 were counted. XID is therefore the first 32 non-space characters of
                   // a run, and a longer run is cut at 32.
                   for(int j = 0;j < line.length();j++){
                       if(!passDHCP){
                           if(line.charAt(j)!=" ".charAt(0)) {
                            countForXID++;
                            XID = XID + line.charAt(j);
                           }
                        if(line.charAt(j)!=" ".charAt(0) && getModel ) {
                            modelName = modelName +  line.charAt(j);
                           }
                           if (modelName=="Px24" && line.charAt(j+1)!=' ' && line.charAt(j+2)==' ' && j<100){
                               modelName = "Px24"+line.charAt(j+1)+line.charAt(j+2)+line.charAt(j+3)+line.charAt(j+4);
                               getModel = false;}
                           if(countForXID==32) {
                               passDHCP = true;
                               // Advancing j here lets the DHCP block handle the separator after
                               // the 32nd character in this same pass. That moves seriesCount from
                               // 0 to 1, so the next token becomes the IP.
                               if (j< line.length())  j++; 
                           }
                         if(line.charAt(j)==" ".charAt(0) && countForXID!=32) {countForXID = 0;XID ="";modelName="";}
                       }       
                       if (passDHCP){
                           int i = j-1;
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==1) DHCP_IP = DHCP_IP + line.charAt(j); 
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==2) DHCP_SM = DHCP_SM + line.charAt(j);
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==3) DHCP_GW = DHCP_GW + line.charAt(j);
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==4) DHCP_DNS = DHCP_DNS + line.charAt(j);
                           if(line.charAt(j)==" ".charAt(0) && line.charAt(i)!=" ".charAt(0)){
                                seriesCount++;
                            }
                       }
                   }
                 }
                 lineCount++;
              }
            reader.close();
        }
        catch (IOException e3) { }      
      } else {  
        setGuidePage("1");  
        panelXToolsFault.setVisible(true);
        frameInformTemplate(informFrame,panelXToolsFault);
        informFrame.setVisible(true);
        mainMenuFrame.disable();
      }
      String[] xtoolsLog= { XID,DHCP_IP,DHCP_SM,DHCP_GW,DHCP_DNS};
      return xtoolsLog;
      
  }
  
  /**
   * Splits a dotted address into four ints. The character after each dot is consumed in the same
   * step. Missing fields stay 0 and characters after a fourth dot are ignored: "10.0" gives
   * {10,0,0,0} and "1.2.3.4.5" gives {1,2,3,4}. A non-digit field throws NumberFormatException.
   */
  public int[] networkCheck(String ipAdd){  // splits a dotted IP address into its four fields
        int addNum = ipAdd.length();
        int dotCount = 0;
         String firstNum="";
         String secondNum="";
         String thirdNum="";
         String lastNum="";
         char IPChar[] = ipAdd.toCharArray();
        for(int j = 0 ;j<addNum;j++){
            if (IPChar[j]== '.') {dotCount++; j++;}
            if(dotCount==0) firstNum = firstNum + IPChar[j];
            if(dotCount==1) secondNum = secondNum + IPChar[j];
            if(dotCount==2) thirdNum = thirdNum + IPChar[j];
            if(dotCount==3) lastNum = lastNum + IPChar[j];
        }
         int firstField = 0;
         if(!firstNum.equals("")) firstField = Integer.parseInt(firstNum);
         int secondField = 0;
         if(!secondNum.equals("")) secondField = Integer.parseInt(secondNum);
         int thirdField = 0;
         if(!thirdNum.equals("")) thirdField = Integer.parseInt(thirdNum);
         int lastField = 0;
         if(!lastNum.equals("")) lastField = Integer.parseInt(lastNum);
         int[] ipNum = { firstField, secondField, thirdField, lastField};
        return ipNum;
  }

  public static String now(String form) { 
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = null; 
        // "datehour" gives day.month.year hours:minutes; "date" gives year-month-day.
        if(form=="datehour") sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
        if(form=="date") sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime()); 
    }

  public void createBatFile() {    // creates the file that runs the XTools with selected models and parameter
      File xtools10 = new File(installLocation+File.separatorChar+"xt.bat");    
      File dir = new File(".");
      String currentDir = "";
        try {
            currentDir = dir.getCanonicalPath();
        } catch (IOException e) {}
      // The first two characters of installLocation switch to its drive ("C:\X" gives "@C:"), so
      // installLocation needs at least two characters. The old logD00.txt is deleted so that
      // getXID reads only the log of this run.
      String batContents = "@CD\\ "+
                             "\r\n@"+
                             installLocation.charAt(0)+installLocation.charAt(1)+"\r\n"+
                             "@cd \"" + installLocation+"\""+"\r\n"+
                             "@del \"" + installLocation + "\\" + "logD00.txt" + "\" \r\n" + // delete the prior log
                              "@\""+installLocation + "\\" + "xtools.exe" + "\" " + "\"-d" + modelBox.getSelectedItem() + " r5";
                              
                              if(xphoneInst.isSelected())
                               batContents = batContents + " -XPhone";
                              if(xcomInst.isSelected())
                               batContents = batContents + " -XCom";
                              if(xtoolsInst.isSelected())
                               batContents = batContents + " -XTools";
                              if(parameterSelected) // if parameter is selected
                               batContents = batContents + " -P" + currentDir +"\\"+ lanFileFirstName+File.separatorChar+"prm"+ "\\" +parameterName;                             
                              batContents = batContents+  "\"";
      PrintWriter pwBat = null;
      // A failure to create the file shows the UAC panel, but the write below is still attempted.
      try {xtools10.createNewFile();} catch (IOException e1) {this.createFileError();}
      try {pwBat = new PrintWriter(new FileWriter(xtools10));    }catch (IOException e) {  }
      pwBat.print(batContents);
      pwBat.flush();
      pwBat.close();      
  }   
  public void checkPreInstall(){     
      xtoolsIns = new File(readInf(1)+File.separatorChar+"xtools.exe");
      xphoneIns = new File(readInf(1)+File.separatorChar+"xphone.exe");
      xcomIns = new File(readInf(1)+File.separatorChar+"xcom.exe");
      
      // Each program gets text line 8, 9 or 10 when its exe exists in the install folder, and 3, 4
      // or 5 when it does not.
      if(xtoolsIns.exists()) infoXTools.setText(readLine(8,null)); else infoXTools.setText(readLine(3,null));
      if(xphoneIns.exists()) infoXPhone.setText(readLine(9,null)); else infoXPhone.setText(readLine(4,null));
      if(xcomIns.exists()) infoXCom.setText(readLine(10,null)); else infoXCom.setText(readLine(5,null));

  }
  
  public void setRegistrationPanel(){ // put saved user info in the text boxes
      // A "not registered yet " status also contains "registered", so the fields are filled in
      // both cases. The check below then overrides the checkbox, its text and registeredUser.
      if(readInf(3).contains("registered")){
       instLocField.setText(readInf(1).replace(";",""));
       skipRegistrationText.setText(readLine(40,null));
       skipRegistration.setSelected(true);
       nameField.setText(readInf(4).replace(";",""));
       sirnameField.setText(readInf(5).replace(";",""));
       emailField.setText(readInf(6).replace(";",""));
       // Numbers are stored as "<code> <number>" and split at the first space, so "212 5551234"
       // gives code "212" and number "5551234".
       if (readInf(7).length()>0)smsNumberCodeField.setText(readInf(7).substring(0,readInf(7).indexOf(" ")));
       smsNumberField.setText(readInf(7).substring(readInf(7).indexOf(" ")+1).replace(";",""));
       // The address is stored as one string and split into up to three 34-character fields. The
       // characters at 34 and 69 are skipped. An 80-character value gives [0,34), [35,69) and
       // [70,80).
       if (readInf(8).length()<34) addressField.setText(readInf(8).replace(";","")); else
       if (readInf(8).length()<67) {addressField.setText(((String) readInf(8).subSequence(0,34)).replace(";",""));addressField2.setText(readInf(8).substring(35).replace(";",""));} else                
       { addressField.setText(((String) readInf(8).subSequence(0,34)).replace(";",""));addressField2.setText(((String) readInf(8).subSequence(35,69)).replace(";",""));addressField3.setText(readInf(8).substring(70).replace(";",""));}
       if (readInf(9).length()>0)phoneNumberCodeField.setText(readInf(9).substring(0,readInf(9).indexOf(" ")));
       phoneNumberField.setText(readInf(9).substring(readInf(9).indexOf(" ")+1).replace(";",""));
       if (readInf(10).length()>0)faxNumberCodeField.setText(readInf(10).substring(0,readInf(10).indexOf(" ")));
       faxNumberField.setText(readInf(10).substring(readInf(10).indexOf(" ")+1).replace(";",""));
       companyNameField.setText(readInf(11).replace(";",""));
       titleField.setText(readInf(12).replace(";",""));
       if(readInf(18).contains("E-POSTA")) notifyByEmail.setSelected(true);
       resellerNameTextField.setText(readInf(16).replace(";",""));
       resellerCodeTextField.setText(readInf(17).replace(";",""));
       resellerTechTextField.setText(readInf(18).replace(";",""));
    	registeredUser = true;
        } 
        if(readInf(3).contains("not")){
          skipRegistrationText.setText(readLine(54,null));
          skipRegistration.setSelected(false);
          registeredUser = false;
        } 
  } 
 public void ftpSend() {
        Random randomGenerator = new Random();
        String server = "ftp.registration.example";
        String user = "FTP_USER";
        String password = "FTP_PASSWORD";
        String path =  "";
        // The random 0–9999 suffix lets repeated sends for one XID usually get distinct names,
        // e.g. "<XID>_4821.txt".
        String filename = XID+"_" +randomGenerator.nextInt(10000)+".txt"; // XID plus a random number
        ftpResendIfFail.start();    // retry the upload after 60 seconds if it fails
        // Cleared before the upload so that a failure leaves it false for the retry timer to see.
        ftpSendSuccess = false;
        try
        {
            FtpClient ftpClient = new FtpClient();
            ftpClient.openServer(server);
            ftpClient.login(user, password);
            if (path.length() != 0) { ftpClient.cd(path);  }
            ftpClient.binary();
            TelnetOutputStream os = ftpClient.put(filename);
            // The registration text is uploaded as ISO-8859-9 bytes, copied in chunks of up to
            // 1024 bytes.
            InputStream is = new ByteArrayInputStream(emailMsgData.getBytes("ISO-8859-9"));
            int c;
            byte[] bytes = new byte[1024];
            while((c = is.read(bytes)) != -1) {
                os.write(bytes, 0, c);
            }
            is.close();
            os.close();
            ftpClient.closeServer();
            String ftpOkText = readLine(0,"<FTPOK>").replace("E-POSTA",emailField.getText());
            progGuide.setText(ftpOkText);
            // Setting the caret to 1 needs the guide text to be at least one character long.
            progGuide.setCaretPosition(1);
            progGuide.moveCaretPosition(1);
           
            ftpSendSuccess = true;
            // On success the setup file records "registered user"; the failure path below records
            // "not registered yet ".
            saveRegData(true);      

  }     catch (IOException ex)     {
            
            progGuide.setText(readLine(0,"<FTPFAIL>"));
            progGuide.setCaretPosition(1);
            progGuide.moveCaretPosition(1);

            mailFail = true;
            panelInformReset();
            panelPleaseWait.removeAll();
            panelPleaseWait.add(emailFailureText); 
            panelPleaseWait.add(tryButton2);
            panelPleaseWait.add(cancelButton5);
            panelPleaseWait.setVisible(true);
            informFrame.add(panelPleaseWait);
            informFrame.setVisible(true);
            saveRegData(false);
        }  
    }

    /**
     * Rewrites the whole setup file as CRLF-separated lines: install location, lanFileName, the
     * status line, then emailMsgData. setRegistrationPanel relies on the status text written here.
     */
    public void saveRegData(boolean isItOk){ // saves the installation and registration data to the setup file
     PrintWriter pw = null; 
     try {
                    pw = new PrintWriter(new FileWriter(setupFile));
             } catch (IOException e) {   }
    if(isItOk) pw.print(installLocation + "\r\n" + lanFileName + "\r\n" + "registered user " +  "\r\n" +emailMsgData);
    else pw.print(installLocation + "\r\n" + lanFileName + "\r\n" + "not registered yet " +  "\r\n" +emailMsgData);
    pw.flush();
    pw.close(); 
  }  


  /**
   * Shows the UAC notice in informFrame, brings that frame to the front and disables the main
   * frame.
   */
  public void createFileError(){
    panelInformReset();
    panelInformUAC.setLayout(null);
    disableUAC.setCaretPosition(1);
    disableUAC.moveCaretPosition(1);

  panelInformUAC.removeAll();
  panelInformUAC.add(scrollDisableUAC);
  panelInformUAC.add(okButton8);
  informFrame.add(panelInformUAC);
  panelInformUAC.setVisible(true);

  mainMenuFrame.disable();
  informFrame.setVisible(true);
  informFrame.toFront();
  }

  
}
