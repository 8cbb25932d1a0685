import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.Clip;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Setup acts as its own action, key and mouse listener. Every control that is wired up sends its
 * events back to this instance, and each control is told apart by its action command.
 */
public class Setup extends Applet implements ActionListener, KeyListener, MouseListener{

    static boolean compiler = false;
    
    /**
     * Action commands set on buttons and combo boxes. Two controls given the same string send the
     * same command.
     */
    public static final String NEXT_ACTION = "Next";
    public static final String NEXT_SETUP_ACTION = "Setup";
    public static final String BACK_ACTION = "Back";
    public static final String EXIT_ACTION = "Exit";
    public static final String CONFIRM_ACTION = "Confirm";
    public static final String QUIT_ACTION = "Quit";
    public static final String CANCEL_ACTION = "Cancel";
    public static final String OK_ACTION = "Ok";
    public static final String SEND_ACTION = "Send";
    public static final String WEBPHONE_ACTION = "WebPhone";
    public static final String XPHONE_ACTION = "XPhone";
    public static final String ROBOT_ACTION = "Robot";
    public static final String LIMIT_TEXT_ACTION = "limitText";
    public static final String LIMIT_PHONECODE_ACTION = "limitPhoneCode";
    public static final String LIMIT_PHONENUM_ACTION = "limitPhoneNum";
    public static final String EASY_SETUP_ACTION = "Easy Setup";
    public static final String PRO_SETUP_ACTION = "Pro Setup";
    public static final String CONFIRM_SKIP_ACTION = "Skip Reg";
    public static final String APPROVE_ACTION = "Approve";
    public static final String PERMISSION_ACTION = "Permission";
    public static final String LANGUAGE_ACTION = "Language";
    /**
     * The first letter here is the dotted capital İ (U+0130), not ASCII 'I'. A comparison with the
     * plain text "Install" will not match.
     */
    public static final String INSTALL_ACTION = "İnstall";
    public static final String DOCUMENTS_ACTION = "Documents";
    public static final String RECOURSES_ACTION = "Recourses";
    public static final String OPEN_ACTION = "Open";
    public static final String SAVE_ACTION = "Save";
    public static final String XTOOLS_ACTION = "XTools";
    public static final String SETUP_ACTION = "Install All";
    public static final String ALLOW_DIR_ACTION = "Dir Change";
    public static final String ABORT_ACTION = "Abort Installation";
    public static final String TRY_ACTION = "Try Again";
    public static final String DISPLAY_ACTION = "Display";
    public static final String SKIP_ACTION = "Skip";
    public static final String CONTINUE_ACTION = "Continue";
    public static final String PARAM_ACTION = "Parameter";
    

    

    private Clip myClip;
    
    private JFrame mainMenuFrame;
    private JFrame informFrame;
    private JFrame progFrame;
    
    private JList docList;
    private JList recList;
    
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
    
    private JComboBox lanBox;
    private JComboBox modelBox;
    private JComboBox paramBox;
    
    private JLabel languageSelectText = new JLabel();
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
    
    private JLabel guideImageGif = new JLabel();
    
    private JTextField companyNameField = new JTextField();
    private JTextField nameField = new JTextField();
    private JTextField sirnameField = new JTextField();
    private JTextField titleField = new JTextField(); 
    private JTextField emailField = new JTextField();
    private JTextField emailRepeatField = new JTextField();
    private JTextField addressField2 = new JTextField();//Bina Sokak No
    private JTextField addressField3 = new JTextField();//Semt Şehir Posta Kodu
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
    
    private ImagePanel panelIntro;
    private ImagePanel panelLicense;
    private ImagePanel panelLanguage;
    private ImagePanel panelMainMenu;
    private ImagePanel panelGet;
    private ImagePanel panelExit;
    private ImagePanel panelInform;
    private ImagePanel panelInformUAC;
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
    private ImagePanel panelGuide;
    private ImagePanel panelGuideImage;
    private ImagePanel panelModelImage;
    private ImagePanel panelProg;
    private ImagePanel panelProgImage;
    private ImagePanel panelXToolsFault;
    private ImagePanel panelDhcp;
    private ImagePanel panelInfoImage;

    private Image backgroundImage;
    private Image introImage;
    private Image exitImage;
    private Image okImage;
    private Image guideImage;
    private Image modelImage;
    private Image progImage;
    private Image infoImage;
    
    private ImageIcon SIcon;
    private ImageIcon SIconP;
    private ImageIcon MIcon;
    private ImageIcon MIconP;
    private ImageIcon LIcon;
    private ImageIcon LIconP;
    
    private JCheckBox notifyByEmail = new JCheckBox();
    private JCheckBox notifyByMail = new JCheckBox();
    private JCheckBox notifyBySMS = new JCheckBox();
    private JCheckBox skipRegistration = new JCheckBox();
    private JCheckBox xcomInst = new JCheckBox();
    private JCheckBox xphoneInst = new JCheckBox();
    private JCheckBox xtoolsInst = new JCheckBox();
    private JCheckBox proInst = new JCheckBox();
    private JCheckBox cbLicense = new JCheckBox();
    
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
    
    private JButton exitButton2;
    
    private JButton confirmButton;
    private JButton quitButton;
    private JButton cancelButton;
    private JButton cancelButton2;
    private JButton okButton;
    private JButton okButton2;
    private JButton okButton3;
    private JButton okButton4;
    private JButton okButton5;
    private JButton okButton6;
    private JButton okButton7;
    private JButton okButton8;
    
    private JButton tryButton;
    private JButton tryButton2;
    
    private JButton nextButton2;
    private JButton exitButton3;    
    
    private JButton webphone;
    private JButton xphone;
    private JButton robot;
    
    private JButton confirmButton2;
    private JButton cancelButton3;
    
    private JButton approveButton;
    private JButton cancelButton4;
    
    private JButton cancelButton5;
    
    private JButton installationButton;
    private JButton documentsButton;
    private JButton recoursesButton;
    private JButton saveButton;
    private JButton openButtonMainMenu;
    private JButton xtoolsButton;
    private JButton setupButton;
    private JButton abortButton;
    private JButton backButtonLicense;
    private JButton skipSectionButton;
    private JButton continueSectionButton;
    
    /**
     * These two flags have no initializer, so they start as false.
     */
    private boolean fromTextisInt; 
    private boolean fromTextisString;
    
    private boolean xphoneInstalled = false;
    private boolean xcomInstalled = false;
    
    private boolean xphoneGuide = false;
    private boolean xcomGuide = false;
    
    private boolean xtoolsInstalled = true;
    
    static boolean hasDHCP;
    
    /**
     * These flags are static, so all Setup instances in the JVM share them. A change made through
     * one instance is visible to the others.
     */
    static boolean notOnly = true;
    static boolean skippedPressed = false;
    static boolean registeredUser = false;
    static boolean nextAction = false;
    static boolean skipThisSection = false;
    static boolean mustLeapBack = false;
    static boolean parameterSelected = false;
    static boolean firstTimeAudio = false;
    static boolean checkLogFile = false;
    static boolean ftpSendSuccess = false;
    
    boolean mailFail = false;
    boolean mailSend = false;
    
    boolean wrongDate = false;
    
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
    private int ipConfigCounter = 0;
    
    private int numLang = 0;
    private int guidePage = 0;
    private int progPage = 0;
    private int numOfEqp = 0;
    private int firstTime = 0;
    private int skippedPageNum = 0;
    private int leapedPageNum = 0;
    private int mustLeapPageNum = 0;
    private int skippedPageNumMinus = 0;
    
    /**
     * -1 is the index JComboBox.getSelectedIndex returns when nothing is selected.
     */
    private int selectedItemIndex = -1;

    File setupFile = null;
    File xtoolsIns = null;
    File xphoneIns = null;
    File xcomIns = null;
    
    File infoImageFile = null;
    private JFileChooser fileChoose;
    private String installLocation = "";
    private String lanFileName;
    private String lanFileFirstName;
    private String XID = "";
    private String modelName = "";
    private String xtoolsLine = "";
    private String[] originalLanFileNames;
    private String modelCode = "";
    private String[] models;
    private String checkBoxText = "";
    private String notifyMeThis = "";
    private String emailMsgData = "";
    private String parameterName = "";
    
    private String[] dhcpData = {"dummy"};    

    /**
     * These fields copy the RCS references once, when the instance is created. If an RCS field is
     * reassigned later, these fields keep the old object.
     */
    Font font = RCS.font;
    Font warningfont = RCS.warningfont;
    Font informfont = RCS.informfont;
    Font titlefont = RCS.titlefont;    
    Color bckcolor = RCS.bckcolor;
    Color bckcolorfield = RCS.bckcolorfield;
    Border thickBorder = RCS.thickBorder;

    /**
     * Each stream can be read only once, so the images that share a file (setup.jpg for background
     * and intro, inform.jpg for exit and ok) each open their own stream. The paths have no leading
     * slash, so they resolve against this class's package.
     */
    @Override public void init() {
        InputStream inBckGround = getClass().getResourceAsStream("images/setup.jpg");
        InputStream inIntro = getClass().getResourceAsStream("images/setup.jpg");
        InputStream inExit = getClass().getResourceAsStream("images/inform.jpg");
        InputStream inOk = getClass().getResourceAsStream("images/inform.jpg");
        InputStream inProg = getClass().getResourceAsStream("images/prog.jpg");
        
        // All reads share one try block: an IOException on any read skips the ones after it,
        // leaving those images null.
        try{
            backgroundImage = ImageIO.read(inBckGround);
            introImage = ImageIO.read(inIntro);
            exitImage = ImageIO.read(inExit);
            okImage = ImageIO.read(inOk);
            progImage = ImageIO.read(inProg);
        }catch(IOException e){      
        }
        
        SIcon = new ImageIcon(getClass().getResource("images/small.jpg"));
        SIconP = new ImageIcon(getClass().getResource("images/smallP.jpg"));
        LIcon = new ImageIcon(getClass().getResource("images/large.jpg"));
        LIconP = new ImageIcon(getClass().getResource("images/largeP.jpg"));
        MIcon = new ImageIcon(getClass().getResource("images/medium.jpg"));
        MIconP = new ImageIcon(getClass().getResource("images/mediumP.jpg"));
        // Copies the RCS reference at init time. If RCS.setupFile is reassigned later, this field
        // does not follow.
        setupFile = RCS.setupFile;
        
        // The combo box is built before the listener is attached, so filling it and clearing its
        // selection below fire no LANGUAGE_ACTION.
        lanBox = new JComboBox(DirectoryReader("prs", "in", true));        
    
        renameLanFiles(DirectoryReader("prs", "in", true));
        
        // Taken after the box is filled, so numLang equals the number of entries DirectoryReader
        // returned for the box.
        numLang = lanBox.getModel().getSize();
        
        lanBox.setBounds(RCS.lanBoxDim);
        lanBox.setForeground(RCS.textColor);
        lanBox.setBorder(thickBorder);
        // Starts with nothing selected, so the first language event comes only from a user choice.
        lanBox.setSelectedItem(null);
        lanBox.setBackground(bckcolorfield);
        lanBox.setFont(font);
        lanBox.setVisible(true);
        // The listener is added after setSelectedItem(null) on purpose. Swapping these lines would
        // send a LANGUAGE_ACTION event during init.
        lanBox.addActionListener(this);
        lanBox.setActionCommand(LANGUAGE_ACTION);
        
    }
    
    /**
     * Sets up a progress-sized frame but leaves it hidden. The caller shows it with
     * setVisible(true) when needed.
     */
    public void frameProgTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.progFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.progFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.progFrameDim); 
        // 3 is JFrame.EXIT_ON_CLOSE. Closing this frame ends the whole JVM, not just the frame.
        // The same holds for the other two frame templates.
        myFrame.setDefaultCloseOperation(3);
        // pack() resizes the frame to its preferred size, so setPreferredSize is what fixes the
        // final size; the setSize call above is overridden.
        myFrame.pack();
        myFrame.setVisible(false);
    }
    
    /**
     * Unlike the progress and inform templates, this one shows the frame as soon as it is packed.
     */
    public void frameTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.mainFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.mainFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.mainFrameDim); 
        myFrame.setDefaultCloseOperation(3);
        myFrame.pack();
        myFrame.setVisible(true);
    }
    
    /**
     * Sets up an inform-sized frame and leaves it hidden until it is needed.
     */
    public void frameInformTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.infoFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.infoFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.infoFrameDim); 
        myFrame.setDefaultCloseOperation(3);
        myFrame.pack();
        myFrame.setVisible(false);
    }
    
    public void panelTamplate(ImagePanel myPanel, Image myImage){
        myPanel = new ImagePanel(myImage);
        myPanel.setLayout(null);
        myPanel.setBorder(null);
        myPanel.setBackground(Color.white);
    }
    
    /**
     * Sets up a button's look and sends its events to this class under myAction. Call it only once
     * per button: every call adds this class as a listener again, and actionPerformed then runs
     * once per registration on a single click.
     */
    public void buttonTemplate(JButton myButton, String myAction, ImageIcon myIcon, ImageIcon myIconPressed, Rectangle dim){
        myButton.setActionCommand(myAction);
        myButton.addActionListener(this);  
        myButton.setBounds(dim);
        myButton.setBorder(thickBorder);
        myButton.setForeground(RCS.textColor);
        myButton.setBackground(bckcolor);
        myButton.setFont(font);
        myButton.setIcon(myIcon);
        // The border is set above but never drawn while this is false. Only the icon and text
        // show.
        myButton.setBorderPainted(false);
        // Swing shows this icon while the button is held down and the normal icon otherwise.
        myButton.setPressedIcon(myIconPressed);
        // With both text positions at CENTER, the label is drawn on top of the icon, not beside
        // it.
        myButton.setVerticalTextPosition(AbstractButton.CENTER);
        myButton.setHorizontalTextPosition(AbstractButton.CENTER);
    }
    
   
}
