import java.applet.Applet;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;

/**
 * Setup applet that holds the registration form and its buttons and dialogs. It fills their texts
 * in the chosen language and caps field lengths as keys are released.
 */
public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {

	private JFrame mainMenuFrame;			//Ana ekran.
	private JFrame informFrame;					//üstte açýlan uyar yazýlý ekran.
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
	private JLabel laterWillSendText = new JLabel();
	private JLabel emailFailureText = new JLabel();
	private JLabel infoPro = new JLabel();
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
	private JTextField addressField2 = new JTextField();				//adres satýrlarý.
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
	private JTextArea disableUAC = new JTextArea();
	private JTextArea startInstall = new JTextArea();
	private JTextArea regDetail = new JTextArea();
	
	private ImagePanel panelCustomerApprove;
	private ImagePanel panelSkipRegistration;
	private JCheckBox notifyByEmail = new JCheckBox();
	private JButton nextButton;
	private JButton backButton;
	private JButton exitButton;
	private JButton nextButtonMainMenu;
	private JButton backButtonMainMenu;
	private JButton exitButtonMainMenu;
	private JButton nextButtonGuide;
	private JButton backButtonGuide;
	private JButton exitButtonGuide;
	private JButton nextButtonProg;
	private JButton backButtonProg;
	private JButton exitButtonProg;
	private JButton nextButtonClients;
	private JButton backButtonClients;
	private JButton exitButtonClients;
	private JButton nextButtonXPhone;
	private JButton abortButtonXPhone;
	private JButton exitButtonXPhone;
	private JButton nextButtonXCom;
	private JButton abortButtonXCom;
	private JButton exitButtonXCom;
	private JButton nextButtonXTools;
	private JButton abortButtonXTools;
	private JButton exitButtonXTools;
	/**
	 * These hold the text lengths of the matching fields. keyReleased recomputes them on each
	 * release before the limits are compared.
	 */
	private int companyNameFieldInt;
	private int nameFieldInt;
	private int sirnameFieldInt;
	private int titleFieldInt;
	private int emailFieldInt;
	private int emailRepeatFieldInt;
	private int phoneNumberCodeFieldInt;
	private int phoneNumberFieldInt;
	private int smsNumberCodeFieldInt;
	private int smsNumberFieldInt;
	private int faxNumberCodeFieldInt;
	private int faxNumberFieldInt;
	private int addressFieldInt;
	private int addressField2Int;
	private int addressField3Int;
	/**
	 * These start as empty strings because concatenating a null String into emailMsgData would
	 * insert the text "null".
	 */
	private String xtoolsLine = "";
	private String notifyMeThis = "";
	private String emailMsgData = "";

	public void keyTyped(KeyEvent e) {	}
	
	/**
	 * Runs after every key release and caps all fifteen text fields at once, whichever field the
	 * key went to. Limits are 34 for company, e-mail, e-mail repeat and the three address lines,
	 * 20 for name, surname and title, 6 for each area code and 12 for each number. For example, 40
	 * characters pasted into the company field are cut to the first 34, with a beep.
	 */
	public void keyReleased(KeyEvent e) {
		//uzunluk denetimleri.
		companyNameFieldInt = companyNameField.getText().length();
		nameFieldInt = nameField.getText().length();
		sirnameFieldInt = sirnameField.getText().length();
		titleFieldInt = titleField.getText().length();
		emailFieldInt = emailField.getText().length();
		emailRepeatFieldInt = emailRepeatField.getText().length();
		phoneNumberCodeFieldInt = phoneNumberCodeField.getText().length();
		phoneNumberFieldInt = phoneNumberField.getText().length();
		smsNumberCodeFieldInt = smsNumberCodeField.getText().length();
		smsNumberFieldInt = smsNumberField.getText().length();
		faxNumberCodeFieldInt = faxNumberCodeField.getText().length();
		faxNumberFieldInt = faxNumberField.getText().length();
		addressFieldInt = addressField.getText().length();
		addressField2Int = addressField2.getText().length();
		addressField3Int = addressField3.getText().length();
		
		if(companyNameFieldInt > 34) {
			try {
				// getText(0, 34) takes the first 34 characters. The length was just checked to be
				// over 34, so that range always exists and the empty catch is not reached.
				String sub = companyNameField.getText(0, 34);
				getToolkit().beep();
				companyNameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(nameFieldInt > 20) {
			try {
				String sub = nameField.getText(0, 20);
				getToolkit().beep();
				nameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(sirnameFieldInt > 20) {
			try {
				String sub = sirnameField.getText(0, 20);
				getToolkit().beep();
				sirnameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(titleFieldInt > 20) {
			try {
				String sub = titleField.getText(0, 20);
				getToolkit().beep();
				titleField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(emailFieldInt > 34) {
			try {
				String sub = emailField.getText(0, 34);
				getToolkit().beep();
				emailField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(emailRepeatFieldInt > 34) {
			try {
				String sub = emailRepeatField.getText(0, 34);
				getToolkit().beep();
				emailRepeatField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(phoneNumberCodeFieldInt > 6) {
			try {
				String sub = phoneNumberCodeField.getText(0, 6);
				getToolkit().beep();
				phoneNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(phoneNumberFieldInt > 12) {
			try {
				String sub = phoneNumberField.getText(0, 12);
				getToolkit().beep();
				phoneNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(smsNumberCodeFieldInt > 6) {
			try {
				String sub = smsNumberCodeField.getText(0, 6);
				getToolkit().beep();
				smsNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(smsNumberFieldInt > 12) {
			try {
				String sub = smsNumberField.getText(0, 12);
				getToolkit().beep();
				smsNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(faxNumberCodeFieldInt > 6) {
			try {
				String sub = faxNumberCodeField.getText(0, 6);
				getToolkit().beep();
				faxNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(faxNumberFieldInt > 12) {
			try {
				String sub = faxNumberField.getText(0, 12);
				getToolkit().beep();
				faxNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressFieldInt > 34) {
			try {
				String sub = addressField.getText(0, 34);
				getToolkit().beep();
				addressField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressField2Int > 34) {
			try {
				String sub = addressField2.getText(0, 34);
				getToolkit().beep();
				addressField2.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressField3Int > 34) {
			try {
				String sub = addressField3.getText(0, 34);
				getToolkit().beep();
				addressField3.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
	}
	
	public void sendMyMail() {
		String notifyMe1 = "E-POSTA ";	
		// notifyMeThis is appended to, never reset here, so each call with the box ticked adds
		// another "E-POSTA " to it.
		if(notifyByEmail.isSelected()) {
			notifyMeThis += notifyMe1;
		}
		
		// Builds one record of fifteen values, each ended by ";" and CRLF except the last, which
		// ends with ";" only. Empty fields still produce their line, so every value keeps a fixed
		// position. Each area code and its number are joined by one space, as are the three
		// address lines.
		emailMsgData = 	nameField.getText() + ";\r\n" +
						sirnameField.getText() + ";\r\n" + 
						emailField.getText() + ";\r\n" +
						smsNumberCodeField.getText() + " " + smsNumberField.getText() + ";\r\n" +
						addressField.getText() + " " + addressField2.getText() + " " + addressField3.getText() + ";\r\n" +
						phoneNumberCodeField.getText() + " " + phoneNumberField.getText() + ";\r\n" +
						faxNumberCodeField.getText() + " " + faxNumberField.getText() + ";\r\n" +
						companyNameField.getText() + ";\r\n" +
						titleField.getText() + ";\r\n" +
						notifyMeThis + ";\r\n" +
						xtoolsLine + ";\r\n" +
						readLine(71, null) + ";\r\n" +
						resellerNameTextField.getText() + ";\r\n" +
						resellerCodeTextField.getText() + ";\r\n" +
						resellerTechTextField.getText() + ";";
		
		// ftpSend runs only after emailMsgData has been rebuilt from the current field contents.
		ftpSend();
	}

	//kontrol paneli gösterir.
	public void checkCustomerApprove() {
		// The guard stops a second add and show of panelCustomerApprove while informFrame is
		// already open.
		if(informFrame.isVisible() == false) {
			
			panelInformReset();
			panelCustomerApprove.setVisible(true);
			informFrame.add(panelCustomerApprove);
			informFrame.setVisible(true);
			// Component.disable() is the older form of setEnabled(false). The main menu stays
			// blocked for input while informFrame is up.
			mainMenuFrame.disable();
		}
	}

	//atlama iþlemini kontrol paneli gösterir.
	public void checkReallySkipRegistration() {
		// Unlike checkCustomerApprove, this has no visibility check and adds its panel even when
		// informFrame is already showing.
		panelInformReset();
		panelSkipRegistration.setVisible(true);
		informFrame.add(panelSkipRegistration);
		informFrame.setVisible(true);
		mainMenuFrame.disable();
	}
	
	public void mouseClicked(MouseEvent arg0) { }

	public void mouseEntered(MouseEvent arg0) { }

	public void mouseExited(MouseEvent arg0) { }

	public void mousePressed(MouseEvent arg0) { }

	public void mouseReleased(MouseEvent arg0) { }
	
	/**
	 * Texts come from readLine in two ways: with a number and a null tag, or with 0 and a tag
	 * string such as "<H1>". Buttons with the same role share an index, so one change alters them
	 * all. Index 12 is every next button, 13 every back and abort button, 14 every exit button, 15
	 * confirm and approve, 17 cancel, and 18 ok.
	 */
	public void selectLabelLanguage() {
		//dil seçeneðine göre yazýlarý ayarlar.
		menuNameText.setText(readLine(1, null) + " " + "v1.2" + readVer());
		agreementLicense.setText(readLine(0, "<H1>"));
		xcomInfo.setText(readLine(0, "<H2>"));
		xphoneInfo.setText(readLine(0, "<H3>"));
		xtoolsInfo.setText(readLine(0, "<H4>"));
		startInstall.setText(readLine(0, "<Wellcome>"));
		regDetail.setText(readLine(0, "<Reg Detail>"));
		
		progGuide.setText("temp text");
		mechGuide.setText("temp text");
		
		infoPro.setText(readLine(6, null));
		instLocField.setText(readLine(7, null));
		installationButton.setText(readLine(11, null));
		nextButton.setText(readLine(12, null));
		backButton.setText(readLine(13, null));
		backButtonLicense.setText(readLine(13, null));
		exitButton.setText(readLine(14, null));
		nextButtonMainMenu.setText(readLine(12, null));
		skipSectionButton.setText(readLine(19, null));
		continueSectionButton.setText(readLine(41, null));
		backButtonMainMenu.setText(readLine(13, null));
		exitButtonMainMenu.setText(readLine(14, null));
		nextButtonGuide.setText(readLine(12, null));
		backButtonGuide.setText(readLine(13, null));
		exitButtonGuide.setText(readLine(14, null));
		nextButtonProg.setText(readLine(12, null));
		backButtonProg.setText(readLine(13, null));
		exitButtonProg.setText(readLine(14, null));
		nextButtonClients.setText(readLine(12, null));
		backButtonClients.setText(readLine(13, null));
		exitButtonClients.setText(readLine(14, null));
		
		nextButtonXPhone.setText(readLine(12, null));
		// The abort buttons reuse index 13, the same text as the back buttons.
		abortButtonXPhone.setText(readLine(13, null));
		exitButtonXPhone.setText(readLine(14, null));
		nextButtonXCom.setText(readLine(12, null));
		abortButtonXCom.setText(readLine(13, null));
		exitButtonXCom.setText(readLine(14, null));
		nextButtonXTools.setText(readLine(12, null));
		abortButtonXTools.setText(readLine(13, null));
		exitButtonXTools.setText(readLine(14, null));
				
		exitButton2.setText(readLine(14, null));
		confirmButton.setText(readLine(15, null));
		quitButton.setText(readLine(16, null));
		cancelButton.setText(readLine(17, null));
		cancelButton2.setText(readLine(17, null));
		okButton.setText(readLine(18, null));
		okButton2.setText(readLine(18, null));
		okButton3.setText(readLine(18, null));
		okButton4.setText(readLine(18, null));
		okButton5.setText(readLine(18, null));
		okButton6.setText(readLine(18, null));
		okButton7.setText(readLine(18, null));
		okButton8.setText(readLine(18, null));
		nextButton2.setText(readLine(12, null));
		exitButton3.setText(readLine(14, null));
		confirmButton2.setText(readLine(15, null));
		cancelButton3.setText(readLine(17, null));
		approveButton.setText(readLine(15, null));
		cancelButton4.setText(readLine(17, null));
		cancelButton5.setText(readLine(17, null));

		documentsButton.setText(readLine(22, null));
		recoursesButton.setText(readLine(23, null));
		saveButton.setText(readLine(24, null));
		openButtonMainMenu.setText(readLine(25, null));
		xtoolsButton.setText(readLine(26, null));
		setupButton.setText(readLine(27, null));
		abortButton.setText(readLine(13, null));
		companyName.setText(readLine(28, null));
		// The registration title uses index 65, out of step with the neighbouring labels at 28 to
		// 39.
		registrationTitleText.setText(readLine(65, null));
		name.setText(readLine(29, null));
		sirname.setText(readLine(30, null));
		title.setText(readLine(31, null));
		email.setText(readLine(32, null));
		emailRepeat.setText(readLine(33, null));
		phoneNumber.setText(readLine(34, null));
		smsNumber.setText(readLine(35, null));
		faxNumber.setText(readLine(36, null));
		address.setText(readLine(37, null));
		notifyText.setText(readLine(38, null));
		notifyTextEmail.setText(readLine(39, null));
		
		exitText.setText(readLine(42, null));
		// Only the labels shown centred in the inform dialogs get centre alignment.
		// skipRegistrationText, xtoolsInstallFaultText and the reseller labels keep the default.
		exitText.setHorizontalAlignment(SwingConstants.CENTER);
		exitText2.setText(readLine(43, null));
		exitText2.setHorizontalAlignment(SwingConstants.CENTER);
		informText.setText(readLine(44, null));
		informText.setHorizontalAlignment(SwingConstants.CENTER);
		informText2.setText(readLine(45, null));
		informText2.setHorizontalAlignment(SwingConstants.CENTER);
		informTextEmpty.setText(readLine(46, null));
		informTextEmpty.setHorizontalAlignment(SwingConstants.CENTER);
		informTextEmpty2.setText(readLine(47, null));
		informTextEmpty2.setHorizontalAlignment(SwingConstants.CENTER);
		informNonText.setText(readLine(48, null));
		informNonText.setHorizontalAlignment(SwingConstants.CENTER);
		informNonText2.setText(readLine(49, null));
		informNonText2.setHorizontalAlignment(SwingConstants.CENTER);
		informNonInt.setText(readLine(50, null));
		informNonInt.setHorizontalAlignment(SwingConstants.CENTER);
		informNonInt2.setText(readLine(51, null));
		informNonInt2.setHorizontalAlignment(SwingConstants.CENTER);
		customerApproveText.setText(readLine(52, null));
		customerApproveText.setHorizontalAlignment(SwingConstants.CENTER);
		pleaseWaitText.setText(readLine(53, null));
		pleaseWaitText.setHorizontalAlignment(SwingConstants.CENTER);
		skipRegistrationText.setText(readLine(54, null));
		skipRegistrationApproveText.setText(readLine(55, null));
		skipRegistrationApproveText.setHorizontalAlignment(SwingConstants.CENTER);
		xtoolsInstallFaultText.setText(readLine(56, null));
		// Both try buttons share index 57.
		tryButton.setText(readLine(57, null));
		tryButton2.setText(readLine(57, null));
		laterWillSendText.setText(readLine(58, null));
		laterWillSendText.setHorizontalAlignment(SwingConstants.CENTER);
		emailFailureText.setText(readLine(59, null));
		emailFailureText.setHorizontalAlignment(SwingConstants.CENTER);
		resellerNameText.setText(readLine(60, null));
		resellerCodeText.setText(readLine(61, null));
		resellerGenText.setText(readLine(62, null));
		resellerTechText.setText(readLine(63, null));
		wrongDirectoryNameText.setText(readLine(64, null));
		wrongDirectoryNameText.setHorizontalAlignment(SwingConstants.CENTER);
		// This text is looked up by tag, like the other long texts near the top, rather than by
		// number.
		disableUAC.setText(readLine(0, "<Disable UAC>"));
	}
}
