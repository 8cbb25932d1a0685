import java.applet.Applet;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {
  static boolean compiler = false;
  private JFrame mainMenuFrame;
  private JScrollPane scrollDocList;
  private JScrollPane scrollRecList;
  private JScrollPane scrollXCom;
  private JScrollPane scrollXPhone;
  private JScrollPane scrollXTools;
  private JScrollPane scrollGuide;
  private JScrollPane scrollProg;
  private JScrollPane scrollLicense;
  private JScrollPane scrollDhcpMulti;
  private JScrollPane scrollDisableUAC;
  private JScrollPane scrollStartInstall;
  private JScrollPane scrollRegDetail;
  private JComboBox modelBox;
  private JComboBox paramBox;
  private JLabel menuNameText = new JLabel();
  private JLabel registrationTitleText = new JLabel();
  private JLabel companyName = new JLabel();
  private JLabel name = new JLabel();
  private JLabel sirname = new JLabel();
  private JLabel title = new JLabel();
  private JLabel email = new JLabel();
  private JLabel emailRepeat = new JLabel();
  private JLabel phoneCode = new JLabel();
  private JLabel phoneNumber = new JLabel();
  private JLabel smsNumber = new JLabel();
  private JLabel faxNumber = new JLabel();
  private JLabel address = new JLabel();
  private JLabel notifyText = new JLabel();
  private JLabel notifyTextEmail = new JLabel();
  private JLabel exitText = new JLabel();
  private JLabel exitText2 = new JLabel();
  private JLabel informText = new JLabel();
  private JLabel informText2 = new JLabel();
  private JLabel informTextEmpty = new JLabel();
  private JLabel informTextEmpty2 = new JLabel();
  private JLabel informNonText = new JLabel();
  private JLabel informNonText2 = new JLabel();
  private JLabel informNonInt = new JLabel();
  private JLabel informNonInt2 = new JLabel();
  private JLabel customerApproveText = new JLabel();
  private JLabel skipRegistrationText = new JLabel();
  private JLabel skipRegistrationApproveText = new JLabel();
  private JLabel xtoolsInstallFaultText = new JLabel();
  private JLabel dhcpIP = new JLabel();
  private JLabel dhcpSM = new JLabel();
  private JLabel dhcpGW = new JLabel();
  private JLabel dhcpDNS = new JLabel();
  private JLabel laterWillSendText = new JLabel();
  private JLabel recommendXTools = new JLabel();
  private JLabel infoXTools = new JLabel();
  private JLabel infoXPhone = new JLabel();
  private JLabel infoXCom = new JLabel();
  private JLabel infoPro = new JLabel();
  private JLabel licenseText = new JLabel();
  private JLabel resellerNameText = new JLabel();
  private JLabel resellerCodeText = new JLabel();
  private JLabel resellerGenText = new JLabel();
  private JLabel resellerTechText = new JLabel();
  private JTextField companyNameField = new JTextField();
  private JTextField nameField = new JTextField();
  private JTextField sirnameField = new JTextField();
  private JTextField titleField = new JTextField();
  private JTextField emailField = new JTextField();
  private JTextField emailRepeatField = new JTextField();
  private JTextField addressField2 = new JTextField();
  private JTextField addressField3 = new JTextField();
  private JTextField phoneNumberField = new JTextField();
  private JTextField phoneNumberCodeField = new JTextField();
  private JTextField smsNumberField = new JTextField();
  private JTextField smsNumberCodeField = new JTextField();
  private JTextField faxNumberField = new JTextField();
  private JTextField faxNumberCodeField = new JTextField();
  private JTextField addressField = new JTextField();
  private JTextField notifyTextField = new JTextField();
  private JTextField resellerNameTextField = new JTextField();
  private JTextField resellerCodeTextField = new JTextField();
  private JTextField resellerTechTextField = new JTextField();
  private JTextField instLocField = new JTextField();
  private JTextArea agreementLicense = new JTextArea();
  private JTextArea xcomInfo = new JTextArea();
  private JTextArea xphoneInfo = new JTextArea();
  private JTextArea xtoolsInfo = new JTextArea();
  private JTextArea mechGuide = new JTextArea();
  private JTextArea progGuide = new JTextArea();
  private JTextArea dhcpMulti = new JTextArea();
  private JTextArea disableUAC = new JTextArea();
  private JTextArea startInstall = new JTextArea();
  private JTextArea regDetail = new JTextArea();
  private ImagePanel panelLicense;
  private ImagePanel panelMainMenu;
  private ImagePanel panelGet;
  private ImagePanel panelExit;
  private ImagePanel panelInform;
  private ImagePanel panelInformEmpty;
  private ImagePanel panelInformNonText;
  private ImagePanel panelInformNonInt;	
  private ImagePanel panelCustomerApprove;
  private ImagePanel panelPleaseWait;
  private ImagePanel panelSkipRegistration;
  private ImagePanel panelClients;
  private ImagePanel panelXCom;
  private ImagePanel panelXPhone;
  private ImagePanel panelXTools;
  private int firstTime = 0;
  private String lanFileFirstName;
	
  /**
   * Looks for the first guide page, named codeModel + "1", in the images folder of the language
   * directory. A .jpg is tried first and .gif only when no .jpg exists. Returns null when neither
   * is found; otherwise returns "Px24" + codeModel, so model "A" gives "Px24A".
   */
  public String guideOptions(String codeModel) {
  	File guideIndexFile = null;
  	File dir = new File(".");
  	String currentDir = "";
  	// An IOException is swallowed here and currentDir stays empty, but the lookup still runs.
  	try {currentDir = dir.getCanonicalPath(); } catch (IOException e) {}
    // Only the path prefix depends on compiler; the file name and the jpg-then-gif order are the
    // same in both branches.
    if (compiler) {
      // Bilder liegen unter src
    	guideIndexFile = new File(currentDir + File.separatorChar +
    							"src" + File.separatorChar + lanFileFirstName +
    							File.separatorChar + "images" + File.separatorChar + codeModel +
    							"1" + ".jpg");
    	if (guideIndexFile.exists() == false) 
    	    guideIndexFile = new File(currentDir + File.separatorChar +
    							"src" + File.separatorChar + lanFileFirstName +
    							File.separatorChar + "images" + File.separatorChar + codeModel +
    							"1" + ".gif");

    } else {
      // Bilder liegen direkt im Sprachverzeichnis
    	guideIndexFile = new File(currentDir +  File.separatorChar + 
        		lanFileFirstName + File.separatorChar + "images" +
        		File.separatorChar + codeModel + "1" + ".jpg");
    	if (guideIndexFile.exists() == false)
            guideIndexFile = new File(currentDir +  File.separatorChar + 
            		lanFileFirstName + File.separatorChar + "images" +
            		File.separatorChar + codeModel + "1" + ".gif");
    }
    // At this point guideIndexFile is the .gif candidate if the .jpg was missing, so null means
    // neither image exists.
    if (guideIndexFile.exists() == false) { 
		return null;
    } else {
    	return "Px24" + codeModel;
    }
  }

  /**
   * No resources are released when the applet is destroyed.
   */
  @Override
  public void destroy() {}
  
  public void startSetup() {
	endIntro.start();
  }
  
  /**
   * Without a browser, the applet lifecycle is driven by hand: init before start, just as an
   * applet container would call them.
   */
  public static void main(String[] args) {
    Setup setMeUp = new Setup();
    setMeUp.init();
    setMeUp.start();
  }

  /**
   * Must run before startFrames, which adds these scroll panes to panels; adding a null component
   * throws NullPointerException. Each call builds new panes and increments firstTime.
   */
  public void startPanes() {
	firstTime++;
    // Scrolling Paneln initialisieren und kreieren
	scrollXCom = new JScrollPane(xcomInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	// Absolute bounds are needed because the panels these panes go into use a null layout.
	scrollXCom.setBounds(30,80, 450,400);
	scrollXPhone = new JScrollPane(xphoneInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollXPhone.setBounds(30,80,450,400);
	scrollXTools = new JScrollPane(xtoolsInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollXTools.setBounds(30,80,450,400);
	scrollGuide = new JScrollPane(mechGuide, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollGuide.setBounds(30,80,450,400);
	scrollProg = new JScrollPane(progGuide, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	// Unlike the other large panes this one starts at y=30 and is only 200 high.
	scrollProg.setBounds(30,30,450,200);
	// The license always shows a vertical scrollbar, even when the text fits.
	scrollLicense = new JScrollPane(agreementLicense, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollLicense.setBounds(30,80,450,400);
	scrollDisableUAC = new JScrollPane(disableUAC, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollDisableUAC.setBounds(10,10,360,180);
	scrollDhcpMulti = new JScrollPane(dhcpMulti, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollDhcpMulti.setBounds(10,10,360,180);
	scrollStartInstall = new JScrollPane(startInstall, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollStartInstall.setBounds(55, 320, 425, 180);
	scrollRegDetail = new JScrollPane(regDetail, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	// Placed at x=775, well to the right of the other panes, next to the registration fields on
	// panelGet.
	scrollRegDetail.setBounds(775, 320, 160,200);
  }

  public void startFrames() {
	// Scrollbalken hoch	
	agreementLicense.setCaretPosition(1);
	agreementLicense.moveCaretPosition(1);
	xcomInfo.setCaretPosition(1);
	xcomInfo.moveCaretPosition(1);
	xphoneInfo.setCaretPosition(1);
	xphoneInfo.moveCaretPosition(1);
	xtoolsInfo.setCaretPosition(1);
	xtoolsInfo.moveCaretPosition(1);
	startInstall.setCaretPosition(1);
	startInstall.moveCaretPosition(1);
	regDetail.setCaretPosition(1);
	regDetail.moveCaretPosition(1);
	// Einfuegen Fenster/Panel (panelXToolsFault)
	panelXToolsFault.setLayout(null);
	panelXToolsFault.add(okButton6);
	panelXToolsFault.add(xtoolsInstallFaultText);
	// DHCP
	panelDhcp.setLayout(null);
	panelDhcp.add(dhcpIP);
	panelDhcp.add(dhcpSM);
	panelDhcp.add(dhcpGW);
	panelDhcp.add(dhcpDNS);	
	// Programmierhinweise
    panelGuide.setLayout(null);
    panelGuide.add(exitButtonGuide);
    panelGuide.add(backButtonGuide);
    panelGuide.add(nextButtonGuide);
    panelGuide.add(continueSectionButton);
    panelGuide.add(scrollGuide);
    panelGuide.add(licenseText);
    panelGuide.add(cbLicense);
    panelGuide.add(skipSectionButton);
    // paramBox, modelBox, scrollDocList and scrollRecList are not created in startPanes, so they
    // must already exist before this method runs.
    panelGuide.add(paramBox);
    // Programmieren
    panelProg.setLayout(null);
    panelProg.add(exitButtonProg);
    panelProg.add(backButtonProg);
    panelProg.add(nextButtonProg);
    panelProg.add(scrollProg);
    // Hauptmenu
    panelMainMenu.setLayout(null);
    panelMainMenu.add(installationButton);
    panelMainMenu.add(documentsButton);
    panelMainMenu.add(recoursesButton);
    panelMainMenu.add(menuNameText);
    panelMainMenu.add(exitButtonMainMenu);
    panelMainMenu.add(scrollDocList);
    panelMainMenu.add(scrollRecList);
    panelMainMenu.add(setupButton);
    panelMainMenu.add(openButtonMainMenu);
    panelMainMenu.add(saveButton);
    panelMainMenu.add(xtoolsButton);
    panelMainMenu.add(recommendXTools);
    panelMainMenu.add(backButtonMainMenu);
    panelMainMenu.add(modelBox);
    // Daten
    panelGet.setLayout(null);
	panelGet.add(address);
	panelGet.add(addressField);
	panelGet.add(backButton);
	panelGet.add(companyName);
	panelGet.add(companyNameField);
	panelGet.add(email);
	panelGet.add(emailField);
	panelGet.add(emailRepeat);
	panelGet.add(emailRepeatField);
	panelGet.add(exitButton2);
	panelGet.add(smsNumber);
	panelGet.add(smsNumberField);
	panelGet.add(faxNumber);
	panelGet.add(faxNumberField);
	panelGet.add(name);
	panelGet.add(nameField);	
	panelGet.add(nextButton);
	panelGet.add(notifyByEmail);
	panelGet.add(notifyByMail);
	panelGet.add(notifyBySMS);
	panelGet.add(notifyText);
	panelGet.add(notifyTextField);
	panelGet.add(phoneCode);
	panelGet.add(addressField2);  //Adresse
	panelGet.add(phoneNumber);
	panelGet.add(phoneNumberField);
	panelGet.add(sirname);
	panelGet.add(sirnameField);
	panelGet.add(title);
	panelGet.add(titleField);
	panelGet.add(phoneNumberCodeField);
	panelGet.add(smsNumberCodeField);
	panelGet.add(faxNumberCodeField);
	panelGet.add(addressField3);
    panelGet.add(scrollRegDetail);
    // These three boxes were already added above. Container.add on a component it already holds
    // removes it and adds it again at the end of the child list, so nothing is doubled; only the
    // stacking order changes.
    panelGet.add(notifyByEmail);
    panelGet.add(notifyByMail);
    panelGet.add(notifyBySMS);
    panelGet.add(skipRegistration);
	panelGet.add(skipRegistrationText);
	panelGet.add(notifyTextEmail);
	panelGet.add(resellerNameTextField);
	panelGet.add(resellerNameText);
	panelGet.add(resellerCodeTextField);
	panelGet.add(resellerCodeText);
	panelGet.add(resellerTechTextField);
	panelGet.add(resellerTechText);
	panelGet.add(resellerGenText);
	panelGet.add(registrationTitleText);
	// The data entry panel starts hidden even after it is filled; panelClients and the three info
	// panels below are handled the same way.
	panelGet.setVisible(false);
	// Lizenz
	panelLicense.setLayout(null);   
	panelLicense.add(confirmButton);        
	panelLicense.add(exitButton);           
	panelLicense.add(scrollLicense);      
	panelLicense.add(backButtonLicense); 
	// Exit/Abbruch
	panelExit.setLayout(null);
	panelExit.add(quitButton);
	panelExit.add(cancelButton);
	panelExit.add(exitText);
	panelExit.add(exitText2);
	// Informationen
	panelInform.setLayout(null);
	panelInform.add(okButton);
	panelInform.add(informText);
	panelInform.add(informText2);
	// Leeres Eingabefeld
	panelInformEmpty.setLayout(null);
	panelInformEmpty.add(okButton2);
	panelInformEmpty.add(informTextEmpty);
	panelInformEmpty.add(informTextEmpty2);
	// Kein Text eingegeben
	panelInformNonText.setLayout(null);
	panelInformNonText.add(okButton3);
	panelInformNonText.add(informNonText);
	panelInformNonText.add(informNonText2);
	// Kein Integer eingegeben
	panelInformNonInt.setLayout(null);
	panelInformNonInt.add(okButton4);
	panelInformNonInt.add(informNonInt);
	panelInformNonInt.add(informNonInt2);
	// Bestaetigen & Senden
	panelCustomerApprove.setLayout(null);
	panelCustomerApprove.add(okButton5);
	panelCustomerApprove.add(customerApproveText);
	panelCustomerApprove.add(cancelButton2);
	// Bitte warten
	panelPleaseWait.setLayout(null);
	panelPleaseWait.add(laterWillSendText);
	// Ueberspringen der Registrierung
	panelSkipRegistration.setLayout(null);
	panelSkipRegistration.add(confirmButton2);
	panelSkipRegistration.add(skipRegistrationApproveText);
	panelSkipRegistration.add(cancelButton3);
	// Installation XCom, XPhone, XTools, Pro
	panelClients.setLayout(null);
	panelClients.add(xcomInst);
	panelClients.add(xphoneInst);
	panelClients.add(xtoolsInst);
	panelClients.add(proInst);
	panelClients.add(instLocField);
	panelClients.add(infoXTools);
	panelClients.add(infoXPhone);
	panelClients.add(infoXCom);
	panelClients.add(infoPro);
	panelClients.add(scrollStartInstall);
	panelClients.add(nextButtonClients);
	panelClients.add(backButtonClients);
	panelClients.add(exitButtonClients);
	panelClients.setVisible(false);
	// xPhone
	panelXPhone.setLayout(null);
	panelXPhone.add(scrollXPhone);
	panelXPhone.add(nextButtonXPhone);
	panelXPhone.add(abortButtonXPhone);
	panelXPhone.add(exitButtonXPhone);
	panelXPhone.setVisible(false);
	// xTools-Info panel
	panelXTools.setLayout(null);
	panelXTools.add(scrollXTools);
	panelXTools.add(nextButtonXTools);
	panelXTools.add(abortButtonXTools);
	panelXTools.add(exitButtonXTools);
	panelXTools.setVisible(false);
	// xCom-Info panel
	panelXCom.setLayout(null);
	panelXCom.add(scrollXCom);
	panelXCom.add(nextButtonXCom);
	panelXCom.add(abortButtonXCom);
	panelXCom.add(exitButtonXCom);
	panelXCom.setVisible(false);
	// Zurueck zum Hauptfenster
	frameTemplate(mainMenuFrame, panelMainMenu);
  }
	
  /**
   * Hides every full-screen step panel so the caller can then show exactly one. The message panels
   * are left alone; panelInformReset handles those.
   */
  public void panelReset(){
	panelIntro.setVisible(false);
	panelLicense.setVisible(false);
	panelMainMenu.setVisible(false);
	panelGet.setVisible(false);
	panelClients.setVisible(false);
	panelXCom.setVisible(false);
	panelXPhone.setVisible(false);
	panelXTools.setVisible(false);
	panelGuide.setVisible(false);
	panelGuideImage.setVisible(false);
	panelModelImage.setVisible(false);
	panelProg.setVisible(false);
	panelProgImage.setVisible(false);
	panelInfoImage.setVisible(false);
  }
	
  /**
   * Hides only the prompt and message panels, so the step panel underneath keeps its visibility.
   */
  public void panelInformReset(){
	panelLanguage.setVisible(false);
	panelExit.setVisible(false);		
	panelInform.setVisible(false);
	panelInformEmpty.setVisible(false);
	panelInformNonText.setVisible(false);
	panelInformNonInt.setVisible(false);
	panelCustomerApprove.setVisible(false);
	panelPleaseWait.setVisible(false);
	panelSkipRegistration.setVisible(false);
	panelXToolsFault.setVisible(false);
	panelDhcp.setVisible(false);
	panelInformUAC.setVisible(false);
  }
}
