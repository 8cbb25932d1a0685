import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This applet also acts as its own action, key and mouse listener, so events from the components
 * it registers with come back to this class.
 */
public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {

	private JFrame mainMenuFrame, informFrame, progFrame;

	private JList docList, recList;

	private JComboBox lanBox, modelBox, paramBox;

	/**
	 * The labels are created with no text, and their positions, colours and fonts are set in
	 * start.
	 */
	private JLabel languageSelectText = new JLabel();
	private JLabel menuNameText = new JLabel();
	private JLabel registrationTitleText = new JLabel();
	private JLabel companyName = new JLabel();
	private JLabel name = new JLabel();
	private JLabel sirname = new JLabel();
	private JLabel title = new JLabel();
	private JLabel email = new JLabel();
	private JLabel emailRepeat = new JLabel();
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
	private JLabel pleaseWaitText = new JLabel();
	private JLabel skipRegistrationText = new JLabel();
	private JLabel skipRegistrationApproveText = new JLabel();
	private JLabel xtoolsInstallFaultText = new JLabel();
	private JLabel dhcpIP = new JLabel();
	private JLabel dhcpSM = new JLabel();
	private JLabel dhcpGW = new JLabel();
	private JLabel dhcpDNS = new JLabel();
	private JLabel laterWillSendText = new JLabel();
	private JLabel emailFailureText = new JLabel();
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
	private JLabel wrongDirectoryNameText = new JLabel();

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

	/**
	 * Each panel receives its image both in its constructor and again through panelTamplate.
	 */
	private ImagePanel panelIntro, panelLicense, panelLanguage, panelMainMenu, panelGet, panelExit, 
	panelInform, panelInformUAC, panelInformEmpty, panelInformNonText, panelInformNonInt,
	panelCustomerApprove, panelPleaseWait, panelSkipRegistration, panelClients, panelXCom,
	panelXPhone, panelXTools, panelGuide, panelGuideImage, panelModelImage, panelProg, panelProgImage;

	private Image backgroundImage;

	/*
	 * Builds the frames, panels, buttons, labels, text fields and text areas with their
	 * bounds, colours and fonts, then starts the setup.
	 */
	@Override
	public void start() {

		// The three frame titles are fixed English text, unlike the labels, which are created
		// empty.
		mainMenuFrame = new JFrame("Northwind Easy-Setup");
		informFrame = new JFrame("Northwind Easy-Setup Caution");
		progFrame = new JFrame("Northwind Easy-Setup Programming");

		docList = new JList();
		recList = new JList();

		panelDhcp = new ImagePanel(exitImage);
		panelTamplate(panelDhcp, exitImage);
		
		panelXToolsFault = new ImagePanel(exitImage);
		panelTamplate(panelXToolsFault, exitImage);
		// panelXToolsFault is the only panel built hidden here.
		panelXToolsFault.setVisible(false);

		panelLanguage = new ImagePanel(exitImage);
		panelTamplate(panelLanguage, exitImage);

		panelMainMenu = new ImagePanel(backgroundImage);
		panelTamplate(panelMainMenu, backgroundImage);

		panelGet = new ImagePanel(backgroundImage);
		panelTamplate(panelGet, backgroundImage);

		panelIntro = new ImagePanel(introImage);
		panelTamplate(panelIntro, introImage);

		panelLicense = new ImagePanel(backgroundImage);
		panelTamplate(panelLicense, backgroundImage);

		panelLanguage = new ImagePanel(exitImage);
		panelTamplate(panelLanguage, exitImage);

		panelExit = new ImagePanel(exitImage);
		panelTamplate(panelExit, exitImage);

		panelInform = new ImagePanel(okImage);
		panelTamplate(panelInform, okImage);

		panelInformUAC = new ImagePanel(okImage);
		panelTamplate(panelInformUAC, okImage);

		panelInformEmpty = new ImagePanel(okImage);
		panelTamplate(panelInformEmpty, okImage);

		panelInformNonText = new ImagePanel(okImage);
		panelTamplate(panelInformNonText, okImage);

		panelInformNonInt = new ImagePanel(okImage);
		panelTamplate(panelInformNonInt, okImage);

		panelCustomerApprove = new ImagePanel(okImage);
		panelTamplate(panelCustomerApprove, okImage);

		panelPleaseWait = new ImagePanel(okImage);
		panelTamplate(panelPleaseWait, okImage);

		panelSkipRegistration = new ImagePanel(okImage);
		panelTamplate(panelSkipRegistration, okImage);

		panelClients = new ImagePanel(backgroundImage);
		panelTamplate(panelClients, backgroundImage);

		panelXCom = new ImagePanel(backgroundImage);
		panelTamplate(panelXCom, backgroundImage);

		panelXPhone = new ImagePanel(backgroundImage);
		panelTamplate(panelXPhone, backgroundImage);

		panelXTools = new ImagePanel(backgroundImage);
		panelTamplate(panelXTools, backgroundImage);

		panelGuide = new ImagePanel(backgroundImage);
		panelTamplate(panelGuide, backgroundImage);

		panelGuideImage = new ImagePanel(backgroundImage);
		panelTamplate(panelGuideImage, backgroundImage);

		panelModelImage = new ImagePanel(backgroundImage);
		panelTamplate(panelModelImage, backgroundImage);

		panelProg = new ImagePanel(progImage);
		panelTamplate(panelProg, backgroundImage);

		panelProgImage = new ImagePanel(backgroundImage);
		panelTamplate(panelProgImage, backgroundImage);

		panelInfoImage = new ImagePanel(backgroundImage);
		panelTamplate(panelInfoImage, backgroundImage);

		// Install, Documents, Recourses, XTools, Skip, Continue and Install All take LIcon and
		// LIconP. Save and Open take MIcon and MIconP, and every other button takes SIcon and
		// SIconP. Every button position comes from a constant in RCS.
		installationButton = new JButton();
		buttonTemplate(installationButton, "\u0130nstall", LIcon, LIconP, RCS.installationButtonBound);

		documentsButton = new JButton();
		buttonTemplate(documentsButton, "Documents", LIcon, LIconP, RCS.documentsButtonBound);

		recoursesButton = new JButton();
		buttonTemplate(recoursesButton, "Recourses", LIcon, LIconP, RCS.recoursesButtonBound);

		xtoolsButton = new JButton();
		buttonTemplate(xtoolsButton, "XTools", LIcon, LIconP, RCS.xtoolsButtonBound);
		// This button starts hidden and appears only once setVisible(true) is called on it.
		// skipSectionButton, continueSectionButton, saveButton, openButtonMainMenu and setupButton
		// start hidden the same way.
		xtoolsButton.setVisible(false);

		nextButton = new JButton();
		buttonTemplate(nextButton, "Next", SIcon, SIconP, RCS.nextButtonBound);

		backButton = new JButton();
		buttonTemplate(backButton, "Back", SIcon, SIconP, RCS.backButtonBound);

		exitButton = new JButton();
		buttonTemplate(exitButton, "Exit", SIcon, SIconP, RCS.exitButtonBound);

		nextButtonProg = new JButton();
		buttonTemplate(nextButtonProg, "Next", SIcon, SIconP, RCS.nextButtonProgBound);

		backButtonProg = new JButton();
		buttonTemplate(backButtonProg, "Back", SIcon, SIconP, RCS.backButtonProgBound);

		exitButtonProg = new JButton();
		buttonTemplate(exitButtonProg, "Exit", SIcon, SIconP, RCS.exitButtonProgBound);

		nextButtonGuide = new JButton();
		buttonTemplate(nextButtonGuide, "Next", SIcon, SIconP, RCS.nextButtonGuideBound);

		backButtonGuide = new JButton();
		buttonTemplate(backButtonGuide, "Back", SIcon, SIconP, RCS.backButtonGuideBound);

		exitButtonGuide = new JButton();
		buttonTemplate(exitButtonGuide, "Exit", SIcon, SIconP, RCS.exitButtonGuideBound);

		nextButtonClients = new JButton();
		buttonTemplate(nextButtonClients, "Next", SIcon, SIconP, RCS.nextButtonClientsBound);

		backButtonClients = new JButton();
		buttonTemplate(backButtonClients, "Back", SIcon, SIconP, RCS.backButtonClientsBound);

		exitButtonClients = new JButton();
		buttonTemplate(exitButtonClients, "Exit", SIcon, SIconP, RCS.exitButtonClientsBound);

		nextButtonXPhone = new JButton();
		buttonTemplate(nextButtonXPhone, "Next", SIcon, SIconP, RCS.nextButtonXPhoneBound);

		// The label reads "Back" although the field is named abort. abortButtonXCom and
		// abortButtonXTools are labelled the same way.
		abortButtonXPhone = new JButton();
		buttonTemplate(abortButtonXPhone, "Back", SIcon, SIconP, RCS.abortButtonXPhoneBound);

		exitButtonXPhone = new JButton();
		buttonTemplate(exitButtonXPhone, "Exit", SIcon, SIconP, RCS.exitButtonXPhoneBound);

		nextButtonXCom = new JButton();
		buttonTemplate(nextButtonXCom, "Next", SIcon, SIconP, RCS.nextButtonXComBound);

		abortButtonXCom = new JButton();
		buttonTemplate(abortButtonXCom, "Back", SIcon, SIconP, RCS.abortButtonXComBound);

		exitButtonXCom = new JButton();
		buttonTemplate(exitButtonXCom, "Exit", SIcon, SIconP, RCS.exitButtonXComBound);

		nextButtonXTools = new JButton();
		buttonTemplate(nextButtonXTools, "Next", SIcon, SIconP, RCS.nextButtonXToolsBound);

		abortButtonXTools = new JButton();
		buttonTemplate(abortButtonXTools, "Back", SIcon, SIconP, RCS.abortButtonXToolsBound);

		exitButtonXTools = new JButton();
		buttonTemplate(exitButtonXTools, "Exit", SIcon, SIconP, RCS.exitButtonXToolsBound);

		nextButtonMainMenu = new JButton();
		buttonTemplate(nextButtonMainMenu, "Next", SIcon, SIconP, RCS.nextButtonMainMenuBound);

		skipSectionButton = new JButton();
		buttonTemplate(skipSectionButton, "Skip", LIcon, LIconP, RCS.skipButtonMainMenuBound);
		skipSectionButton.setVisible(false);

		continueSectionButton = new JButton();
		buttonTemplate(continueSectionButton, "Continue", LIcon, LIconP, RCS.continueButtonMainMenuBound);
		continueSectionButton.setVisible(false);

		backButtonMainMenu = new JButton();
		buttonTemplate(backButtonMainMenu, "Back", SIcon, SIconP, RCS.backButtonMainMenuBound);

		abortButton = new JButton();
		buttonTemplate(abortButton, "Abort Installation", SIcon, SIconP, RCS.abortButtonBound);

		exitButtonMainMenu = new JButton();
		buttonTemplate(exitButtonMainMenu, "Exit", SIcon, SIconP, RCS.exitButtonMainMenuBound);

		exitButton2 = new JButton();
		buttonTemplate(exitButton2, "Exit", SIcon, SIconP, RCS.exitButton2Bound);

		confirmButton = new JButton();
		buttonTemplate(confirmButton, "Confirm", SIcon, SIconP, RCS.confirmButtonBound);

		backButtonLicense = new JButton();
		buttonTemplate(backButtonLicense, "Back", SIcon, SIconP, RCS.backButtonLicenseBound);

		quitButton = new JButton();
		buttonTemplate(quitButton, "Quit", SIcon, SIconP, RCS.quitButtonBound);

		cancelButton = new JButton();
		buttonTemplate(cancelButton, "Cancel", SIcon, SIconP, RCS.cancelButtonBound);

		okButton = new JButton();
		buttonTemplate(okButton, "Ok", SIcon, SIconP, RCS.okButtonBound);

		okButton2 = new JButton();
		buttonTemplate(okButton2, "Ok", SIcon, SIconP, RCS.okButton2Bound);

		okButton3 = new JButton();
		buttonTemplate(okButton3, "Ok", SIcon, SIconP, RCS.okButton3Bound);

		okButton4 = new JButton();
		buttonTemplate(okButton4, "Ok", SIcon, SIconP, RCS.okButton4Bound);

		// okButton5 shows "Send", while nextButton2, cancelButton2 and cancelButton3 show "Ok". Go
		// by the label, not the field name, when matching what the user sees.
		okButton5 = new JButton();
		buttonTemplate(okButton5, "Send", SIcon, SIconP, RCS.okButton5Bound);

		okButton6 = new JButton();
		buttonTemplate(okButton6, "Ok", SIcon, SIconP, RCS.okButton6Bound);

		okButton7 = new JButton();
		buttonTemplate(okButton7, "Ok", SIcon, SIconP, RCS.okButton7Bound);

		okButton8 = new JButton();
		buttonTemplate(okButton8, "Ok", SIcon, SIconP, RCS.okButton8Bound);

		tryButton = new JButton();
		buttonTemplate(tryButton, "Try Again", SIcon, SIconP, RCS.tryButtonBound);

		tryButton2 = new JButton();
		buttonTemplate(tryButton2, "Try Again", SIcon, SIconP, RCS.tryButton2Bound);

		nextButton2 = new JButton();
		buttonTemplate(nextButton2, "Ok", SIcon, SIconP, RCS.nextButton2Bound);

		cancelButton2 = new JButton();
		buttonTemplate(cancelButton2, "Ok", SIcon, SIconP, RCS.cancelButton2Bound);

		exitButton3 = new JButton();
		buttonTemplate(exitButton3, "Exit", SIcon, SIconP, RCS.exitButton3Bound);

		webphone = new JButton();
		buttonTemplate(webphone, "WebPhone", SIcon, SIconP, RCS.webphoneBound);

		xphone = new JButton();
		buttonTemplate(xphone, "XPhone", SIcon, SIconP, RCS.xphoneBound);

		robot = new JButton();
		buttonTemplate(robot, "Robot", SIcon, SIconP, RCS.robotBound);

		confirmButton2 = new JButton();
		// confirmButton2 is labelled "Skip Reg", not "Confirm".
		buttonTemplate(confirmButton2, "Skip Reg", SIcon, SIconP, RCS.confirmButton2Bound);

		cancelButton3 = new JButton();
		buttonTemplate(cancelButton3, "Ok", SIcon, SIconP, RCS.cancelButton3Bound);

		approveButton = new JButton();
		buttonTemplate(approveButton, "Approve", SIcon, SIconP, RCS.approveButtonBound);

		cancelButton4 = new JButton();
		buttonTemplate(cancelButton4, "Cancel", SIcon, SIconP, RCS.cancelButton4Bound);

		cancelButton5 = new JButton();
		buttonTemplate(cancelButton5, "Cancel", SIcon, SIconP, RCS.cancelButton5Bound);

		saveButton = new JButton();
		buttonTemplate(saveButton, "Save", MIcon, MIconP, RCS.saveButtonBound);
		saveButton.setVisible(false);

		openButtonMainMenu = new JButton();
		buttonTemplate(openButtonMainMenu, "Open", MIcon, MIconP, RCS.openButtonMainMenuBound);
		openButtonMainMenu.setVisible(false);
		
		setupButton = new JButton();
		buttonTemplate(setupButton, "Install All", LIcon, LIconP, RCS.setupButtonBound);
		setupButton.setVisible(false);

		// setSize after setBounds replaces the width and height, so the list ends up at (500, 160)
		// with a size of 230 by 300, not 240 by 100. To resize it, edit the setSize call, not the
		// bounds.
		docList.setBounds(500, 160, 240, 100);
		docList.setSize(230, 300);
		docList.setForeground(RCS.textColor);
		docList.setBorder(thickBorder);
		docList.setBackground(bckcolorfield);
		docList.setFont(font);
		docList.setVisible(true);

		// The same override applies here, so the final bounds are (500, 160, 230, 300). docList
		// and recList share this spot and overlap if both sit on one visible panel.
		recList.setBounds(500, 160, 240, 100);
		recList.setSize(230, 300);
		recList.setForeground(RCS.textColor);
		recList.setBorder(thickBorder);
		recList.setBackground(bckcolorfield);
		recList.setFont(font);
		recList.setVisible(true);

		// The four DHCP lines are stacked 40 px apart, at y 80, 120, 160 and 200.
		dhcpIP.setBounds(5, 80, 390, 30);
		dhcpIP.setForeground(RCS.textColor);
		dhcpIP.setFont(warningfont);

		dhcpSM.setBounds(5, 120, 390, 30);
		dhcpSM.setForeground(RCS.textColor);
		dhcpSM.setFont(warningfont);

		dhcpGW.setBounds(5, 160, 390, 30);
		dhcpGW.setForeground(RCS.textColor);
		dhcpGW.setFont(warningfont);

		dhcpDNS.setBounds(5, 200, 390, 30);
		dhcpDNS.setForeground(RCS.textColor);
		dhcpDNS.setFont(warningfont);
		
		xtoolsInstallFaultText.setBounds(5, 140, 390, 30);
		xtoolsInstallFaultText.setForeground(RCS.textColor);
		xtoolsInstallFaultText.setFont(warningfont);

		menuNameText.setBounds(30, 50, 390, 50);
		menuNameText.setForeground(RCS.textColor);
		menuNameText.setFont(titlefont);

		languageSelectText.setBounds(0, 170, 950, 30);
		languageSelectText.setForeground(RCS.textColor);
		languageSelectText.setFont(warningfont);

		// Registration rows are 60 px apart, and each label sits 20 px above its field. For
		// example, companyName is at y 60 with companyNameField at y 80, and name is at 120 with
		// nameField at 140. The columns start at x 30, x 390 and x 650 for the reseller entries.
		companyName.setBounds(30, 60, 420, 20);
		companyName.setForeground(RCS.textColor);
		companyName.setFont(font);

		registrationTitleText.setBounds(320, 20, 420, 50);
		registrationTitleText.setForeground(RCS.textColor);
		registrationTitleText.setFont(titlefont);

		name.setBounds(30, 120, 420, 20);
		name.setForeground(RCS.textColor);
		name.setFont(font);

		sirname.setBounds(30, 180, 420, 20);
		sirname.setForeground(RCS.textColor);
		sirname.setFont(font);

		title.setBounds(30, 240, 420, 20);
		title.setForeground(RCS.textColor);
		title.setFont(font);

		email.setBounds(30, 300, 420, 20);
		email.setForeground(RCS.textColor);
		email.setFont(font);

		emailRepeat.setBounds(30, 360, 420, 20);
		emailRepeat.setForeground(RCS.textColor);
		emailRepeat.setFont(font);

		phoneNumber.setBounds(390, 120, 420, 20);
		phoneNumber.setForeground(RCS.textColor);
		phoneNumber.setFont(font);

		smsNumber.setBounds(390, 180, 420, 20);
		smsNumber.setForeground(RCS.textColor);
		smsNumber.setFont(font);

		faxNumber.setBounds(390, 240, 420, 20);
		faxNumber.setForeground(RCS.textColor);
		faxNumber.setFont(font);

		address.setBounds(390, 300, 420, 20);
		address.setForeground(RCS.textColor);
		address.setFont(font);

		notifyText.setBounds(390, 420, 420, 20);
		notifyText.setForeground(RCS.textColor);
		notifyText.setFont(font);

		// notifyByEmail is a 13 px checkbox at x 390 that ends at 403, so this label starts at 415
		// to sit beside it.
		notifyTextEmail.setBounds(415, 440, 420, 20);
		notifyTextEmail.setForeground(RCS.textColor);
		notifyTextEmail.setFont(font);

		resellerNameText.setBounds(650, 180, 250, 20);
		resellerNameText.setForeground(RCS.textColor);
		resellerNameText.setFont(font);

		resellerCodeText.setBounds(650, 120, 250, 20);
		resellerCodeText.setForeground(RCS.textColor);
		resellerCodeText.setFont(font);

		resellerGenText.setBounds(650, 80, 250, 20);
		resellerGenText.setForeground(RCS.textColor);
		resellerGenText.setFont(font);

		resellerTechText.setBounds(650, 240, 250, 20);
		resellerTechText.setForeground(RCS.textColor);
		resellerTechText.setFont(font);

		// This label shares exitText's bounds but uses font rather than informfont.
		wrongDirectoryNameText.setBounds(0, 60, 360, 20);
		wrongDirectoryNameText.setForeground(RCS.textColor);
		wrongDirectoryNameText.setFont(font);

		exitText.setBounds(0, 60, 360, 20);
		exitText.setForeground(RCS.textColor);
		exitText.setFont(informfont);

		exitText2.setBounds(0, 90, 360, 20);
		exitText2.setForeground(RCS.textColor);
		exitText2.setFont(informfont);

		// Each two-line message puts its first line at y 60 and its second at 90. The Empty,
		// NonText, NonInt and exitText pairs reuse exactly these bounds, so two of them on one
		// panel would overlap.
		informText.setBounds(0, 60, 360, 20);
		informText.setForeground(RCS.textColor);
		informText.setFont(informfont);

		informText2.setBounds(0, 90, 360, 20);
		informText2.setForeground(RCS.textColor);
		informText2.setFont(informfont);
		
		informTextEmpty.setBounds(0, 60, 360, 20);
		informTextEmpty.setForeground(RCS.textColor);
		informTextEmpty.setFont(informfont);

		informTextEmpty2.setBounds(0, 90, 360, 20);
		informTextEmpty2.setForeground(RCS.textColor);
		informTextEmpty2.setFont(informfont);

		informNonText.setBounds(0, 60, 360, 20);
		informNonText.setForeground(RCS.textColor);
		informNonText.setFont(informfont);

		informNonText2.setBounds(0, 90, 360, 20);
		informNonText2.setForeground(RCS.textColor);
		informNonText2.setFont(informfont);

		informNonInt.setBounds(0, 60, 360, 20);
		informNonInt.setForeground(RCS.textColor);
		informNonInt.setFont(informfont);

		informNonInt2.setBounds(0, 90, 360, 20);
		informNonInt2.setForeground(RCS.textColor);
		informNonInt2.setFont(informfont);

		// Only this text is 50 high; the other messages at y 75 are 20 high.
		customerApproveText.setBounds(0, 75, 360, 50);
		customerApproveText.setForeground(RCS.textColor);
		customerApproveText.setFont(informfont);

		pleaseWaitText.setBounds(0, 75, 360, 20);
		pleaseWaitText.setForeground(RCS.textColor);
		pleaseWaitText.setFont(informfont);

		laterWillSendText.setBounds(0, 75, 360, 20);
		laterWillSendText.setForeground(RCS.textColor);
		laterWillSendText.setFont(informfont);

		emailFailureText.setBounds(0, 75, 360, 20);
		emailFailureText.setForeground(RCS.textColor);
		emailFailureText.setFont(informfont);

		skipRegistrationApproveText.setBounds(0, 75, 360, 20);
		skipRegistrationApproveText.setForeground(RCS.textColor);
		skipRegistrationApproveText.setFont(informfont);

		skipRegistrationText.setBounds(60, 465, 700, 20);
		skipRegistrationText.setForeground(RCS.textColor);
		skipRegistrationText.setFont(informfont);

		recommendXTools.setBounds(80, 450, 680, 20);
		recommendXTools.setForeground(RCS.textColor);
		recommendXTools.setFont(warningfont);
		// recommendXTools starts hidden, while the info labels below start shown.
		recommendXTools.setVisible(false);

		infoXTools.setBounds(80, 80, 680, 20);
		infoXTools.setForeground(RCS.textColor);
		infoXTools.setFont(font);
		infoXTools.setVisible(true);

		infoXCom.setBounds(80, 120, 680, 20);
		infoXCom.setForeground(RCS.textColor);
		infoXCom.setFont(font);
		infoXCom.setVisible(true);

		infoXPhone.setBounds(80, 160, 680, 20);
		infoXPhone.setForeground(RCS.textColor);
		infoXPhone.setFont(font);
		infoXPhone.setVisible(true);

		infoPro.setBounds(80, 260, 680, 20);
		infoPro.setForeground(RCS.textColor);
		infoPro.setFont(font);
		infoPro.setVisible(true);

		// licenseText starts at x 510, just right of cbLicense, which spans 485 to 498. cbLicense
		// starts unticked.
		licenseText.setBounds(510, 510, 480, 20);
		licenseText.setForeground(RCS.textColor);
		licenseText.setFont(font);
		licenseText.setVisible(true);

		// Each 13 by 13 borderless checkbox at x 55 lines up with its info label at x 80 on the
		// same y: 80, 120, 160, and 260 for proInst beside infoPro.
		xtoolsInst.setBounds(55, 80, 13, 13);
		xtoolsInst.setForeground(RCS.textColor);
		xtoolsInst.setFont(font);
		xtoolsInst.setBorder(null);
		xtoolsInst.setSelected(true);

		xcomInst.setBounds(55, 120, 13, 13);
		xcomInst.setForeground(RCS.textColor);
		xcomInst.setFont(font);
		xcomInst.setBorder(null);
		xcomInst.setSelected(true);

		xphoneInst.setBounds(55, 160, 13, 13);
		xphoneInst.setForeground(RCS.textColor);
		xphoneInst.setFont(font);
		xphoneInst.setBorder(null);
		xphoneInst.setSelected(true);

		proInst.setBounds(55, 260, 13, 13);
		proInst.setForeground(RCS.textColor);
		proInst.setFont(font);
		proInst.setBorder(null);
		proInst.setSelected(false);
		// proInst is the only checkbox here wired to this class's actionPerformed, and ticking or
		// unticking it fires the "Dir Change" command. It starts unticked, while the three
		// checkboxes above start ticked.
		proInst.addActionListener(this);
		proInst.setActionCommand("Dir Change");

		cbLicense.setBounds(485, 518, 13, 13);
		cbLicense.setForeground(RCS.textColor);
		cbLicense.setFont(font);
		cbLicense.setBorder(null);
		cbLicense.setSelected(false);

		// This field sits at y 290, just under the proInst row at y 260. setEditable(false) blocks
		// typing, but key events still reach this class's KeyListener methods.
		instLocField.setBounds(55, 290, 425, 20);
		instLocField.setForeground(RCS.textColor);
		instLocField.setFont(font);
		instLocField.setBackground(bckcolorfield);
		instLocField.addKeyListener(this);
		instLocField.setEditable(false);

		companyNameField.setBounds(30, 80, 320, 20);
		companyNameField.setForeground(RCS.textColor);
		companyNameField.setFont(font);
		companyNameField.setBackground(bckcolorfield);
		companyNameField.addKeyListener(this);

		nameField.setBounds(30, 140, 320, 20);
		nameField.setForeground(RCS.textColor);
		nameField.setFont(font);
		nameField.setBackground(bckcolorfield);
		nameField.addKeyListener(this);

		sirnameField.setBounds(30, 200, 320, 20);
		sirnameField.setForeground(RCS.textColor);
		sirnameField.setFont(font);
		sirnameField.setBackground(bckcolorfield);
		sirnameField.addKeyListener(this);

		titleField.setBounds(30, 260, 320, 20);
		titleField.setForeground(RCS.textColor);
		titleField.setFont(font);
		titleField.setBackground(bckcolorfield);
		titleField.addKeyListener(this);

		emailField.setBounds(30, 320, 320, 20);
		emailField.setForeground(RCS.textColor);
		emailField.setFont(font);
		emailField.setBackground(bckcolorfield);
		emailField.addKeyListener(this);

		emailRepeatField.setBounds(30, 380, 320, 20);
		emailRepeatField.setForeground(RCS.textColor);
		emailRepeatField.setFont(font);
		emailRepeatField.setBackground(bckcolorfield);
		emailRepeatField.addKeyListener(this);

		// The code box is 50 wide at x 390 and ends at 440, so the number box at 460 leaves a 20
		// px gap. The sms and fax rows at y 200 and 260 repeat this spacing.
		phoneNumberCodeField.setBounds(390, 140, 50, 20);
		phoneNumberCodeField.setForeground(RCS.textColor);
		phoneNumberCodeField.setFont(font);
		phoneNumberCodeField.setBackground(bckcolorfield);
		phoneNumberCodeField.addKeyListener(this);

		phoneNumberField.setBounds(460, 140, 150, 20);
		phoneNumberField.setForeground(RCS.textColor);
		phoneNumberField.setFont(font);
		phoneNumberField.setBackground(bckcolorfield);
		phoneNumberField.addKeyListener(this);

		smsNumberCodeField.setBounds(390, 200, 50, 20);
		smsNumberCodeField.setForeground(RCS.textColor);
		smsNumberCodeField.setFont(font);
		smsNumberCodeField.setBackground(bckcolorfield);
		smsNumberCodeField.addKeyListener(this);

		smsNumberField.setBounds(460, 200, 150, 20);
		smsNumberField.setForeground(RCS.textColor);
		smsNumberField.setFont(font);
		smsNumberField.setBackground(bckcolorfield);
		smsNumberField.addKeyListener(this);

		faxNumberCodeField.setBounds(390, 260, 50, 20);
		faxNumberCodeField.setForeground(RCS.textColor);
		faxNumberCodeField.setFont(font);
		faxNumberCodeField.setBackground(bckcolorfield);
		faxNumberCodeField.addKeyListener(this);

		faxNumberField.setBounds(460, 260, 150, 20);
		faxNumberField.setForeground(RCS.textColor);
		faxNumberField.setFont(font);
		faxNumberField.setBackground(bckcolorfield);
		faxNumberField.addKeyListener(this);

		addressField.setBounds(390, 320, 320, 20);
		addressField.setForeground(RCS.textColor);
		addressField.setFont(font);
		addressField.setBackground(bckcolorfield);
		addressField.addKeyListener(this);

		addressField2.setBounds(390, 350, 320, 20);
		addressField2.setForeground(RCS.textColor);
		addressField2.setFont(font);
		addressField2.setBackground(bckcolorfield);
		addressField2.addKeyListener(this);

		addressField3.setBounds(390, 380, 320, 20);
		addressField3.setForeground(RCS.textColor);
		addressField3.setFont(font);
		addressField3.setBackground(bckcolorfield);
		addressField3.addKeyListener(this);

		resellerNameTextField.setBounds(650, 200, 240, 20);
		resellerNameTextField.setForeground(RCS.textColor);
		resellerNameTextField.setFont(font);
		resellerNameTextField.setBackground(bckcolorfield);
		resellerNameTextField.addKeyListener(this);

		resellerCodeTextField.setBounds(650, 140, 120, 20);
		resellerCodeTextField.setForeground(RCS.textColor);
		resellerCodeTextField.setFont(font);
		resellerCodeTextField.setBackground(bckcolorfield);
		resellerCodeTextField.addKeyListener(this);

		resellerTechTextField.setBounds(650, 260, 240, 20);
		resellerTechTextField.setForeground(RCS.textColor);
		resellerTechTextField.setFont(font);
		resellerTechTextField.setBackground(bckcolorfield);
		resellerTechTextField.addKeyListener(this);

		notifyByEmail.setBounds(390, 445, 13, 13);
		notifyByEmail.setForeground(RCS.textColor);
		notifyByEmail.setFont(font);
		notifyByEmail.setBorder(null);

		skipRegistration.setBounds(35, 470, 13, 13);
		skipRegistration.setForeground(RCS.textColor);
		skipRegistration.setFont(font);
		skipRegistration.setBorder(null);

		agreementLicense.setBounds(10, 10, 400, 1100);
		agreementLicense.setForeground(RCS.textColor);
		agreementLicense.setFont(font);
		agreementLicense.setBackground(bckcolorfield);
		agreementLicense.setLineWrap(true);
		agreementLicense.setWrapStyleWord(true);
		// The fixed preferred size is what a scroll pane or layout manager uses, so the area stays
		// 400 by 1100 however much text is loaded. setBounds holds only while no layout manager
		// resizes the component.
		agreementLicense.setPreferredSize(new Dimension(400, 1100)); // width, height
		agreementLicense.setEditable(false);
		agreementLicense.setSelectedTextColor(Color.blue);

		xcomInfo.setBounds(10, 10, 500, 1100);
		xcomInfo.setForeground(RCS.textColor);
		xcomInfo.setFont(font);
		xcomInfo.setBackground(bckcolorfield);
		xcomInfo.setLineWrap(true);
		xcomInfo.setWrapStyleWord(true);
		// The preferred width of 600 is wider than the 500 given in setBounds, so a container that
		// sizes by preference uses 600. xphoneInfo, xtoolsInfo and mechGuide are built the same
		// way.
		xcomInfo.setPreferredSize(new Dimension(600, 1100)); // width, height
		xcomInfo.setEditable(false);

		xphoneInfo.setBounds(10, 10, 500, 1100);
		xphoneInfo.setForeground(RCS.textColor);
		xphoneInfo.setFont(font);
		xphoneInfo.setBackground(bckcolorfield);
		xphoneInfo.setLineWrap(true);
		xphoneInfo.setWrapStyleWord(true);
		xphoneInfo.setPreferredSize(new Dimension(600, 1100)); // width, height
		xphoneInfo.setEditable(false);

		xtoolsInfo.setBounds(10, 10, 500, 1100);
		xtoolsInfo.setForeground(RCS.textColor);
		xtoolsInfo.setFont(font);
		xtoolsInfo.setBackground(bckcolorfield);
		xtoolsInfo.setLineWrap(true);
		xtoolsInfo.setWrapStyleWord(true);
		xtoolsInfo.setPreferredSize(new Dimension(600, 1100)); // width, height
		xtoolsInfo.setEditable(false);

		mechGuide.setBounds(10, 10, 500, 1100);
		mechGuide.setForeground(RCS.textColor);
		mechGuide.setFont(font);
		mechGuide.setBackground(bckcolorfield);
		mechGuide.setLineWrap(true);
		mechGuide.setWrapStyleWord(true);
		mechGuide.setPreferredSize(new Dimension(600, 1100)); // width, height
		mechGuide.setEditable(false);

		progGuide.setBounds(10, 10, 500, 400);
		progGuide.setForeground(RCS.textColor);
		progGuide.setFont(font);
		progGuide.setBackground(bckcolorfield);
		progGuide.setLineWrap(true);
		progGuide.setWrapStyleWord(true);
		progGuide.setPreferredSize(new Dimension(600, 400)); // width, height
		progGuide.setEditable(false);

		dhcpMulti.setBounds(10, 10, 400, 400);
		dhcpMulti.setForeground(RCS.textColor);
		dhcpMulti.setFont(font);
		dhcpMulti.setBackground(bckcolorfield);
		dhcpMulti.setLineWrap(true);
		dhcpMulti.setWrapStyleWord(true);
		dhcpMulti.setPreferredSize(new Dimension(500, 400)); // width, height
		dhcpMulti.setEditable(false);

		disableUAC.setBounds(10, 10, 400, 400);
		disableUAC.setForeground(RCS.textColor);
		disableUAC.setFont(font);
		disableUAC.setBackground(bckcolorfield);
		disableUAC.setLineWrap(true);
		disableUAC.setWrapStyleWord(true);
		disableUAC.setPreferredSize(new Dimension(500, 400)); // width, height
		disableUAC.setEditable(false);

		startInstall.setBounds(55, 320, 425, 400);
		startInstall.setForeground(RCS.textColor);
		startInstall.setFont(font);
		startInstall.setBackground(bckcolorfield);
		startInstall.setLineWrap(true);
		startInstall.setWrapStyleWord(true);
		startInstall.setPreferredSize(new Dimension(420, 400)); // width, height
		startInstall.setEditable(false);

		// The placed bounds and the preferred size differ here too: 150 by 420 placed, 160 by 440
		// preferred.
		regDetail.setBounds(755, 320, 150, 420);
		regDetail.setForeground(RCS.textColor);
		regDetail.setFont(font);
		regDetail.setBackground(bckcolorfield);
		regDetail.setLineWrap(true);
		regDetail.setWrapStyleWord(true);
		regDetail.setPreferredSize(new Dimension(160, 440)); // width, height
		regDetail.setEditable(false);

		// Only "m" and "u" are checked for null. The "n" option always goes first, even when it is
		// null. The order is n, u, m, so with only "m" present the array is {n, m} of length 2,
		// and with both present it has length 3.
		if (guideOptions("m") != null && guideOptions("u") != null) {

			models = new String[] { guideOptions("n"), guideOptions("u"), guideOptions("m") };

		} else if (guideOptions("m") != null) {

			models = new String[] { guideOptions("n"), guideOptions("m") };

		} else if (guideOptions("u") != null) {

			models = new String[] { guideOptions("n"), guideOptions("u") };

		} else {

			models = new String[] { guideOptions("n") };

		}

		// Both combo boxes start empty, and models is not passed to modelBox here.
		modelBox = new JComboBox();
		paramBox = new JComboBox();

		// A null layout makes the panel keep the bounds set on its children, which is how
		// languageSelectText lands at y 170 across the full 950 width. A layout manager would
		// recompute these bounds.
		panelIntro.setLayout(null);
		panelIntro.add(languageSelectText);
		// lanBox is not created in this method, so it must already exist when start runs.
		// Container.add throws NullPointerException for a null component.
		panelIntro.add(lanBox);

		// The frames take their first panels only after every panel, button and label above is
		// built. The main frame opens on panelIntro, the caution frame on panelLanguage and the
		// programming frame on panelProg.
		frameTemplate(mainMenuFrame, panelIntro);
		frameInformTemplate(informFrame, panelLanguage);
		frameProgTemplate(progFrame, panelProg);

		// This runs last, so every field assigned above is already non-null when startSetup uses
		// it.
		startSetup();
	}
}
