/*
 * Runs a multi-page installer wizard as an applet, and main can also start it directly. init loads
 * the images and fills the language box from the .in files under prs. start builds every widget
 * and arms the endIntro timer. actionPerformed then switches on action command strings and swaps
 * which ImagePanel is visible inside mainMenuFrame, informFrame or progFrame. Page texts come from
 * the chosen language file through readLine, and saved state comes from setupFile through readInf;
 * the Clients step writes that file and saveRegData rewrites it. The install step copies client
 * files, writes xt.bat and polls logD00.txt, and registration data goes out by FTP in ftpSend.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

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
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;

import sun.net.ftp.FtpClient;
import sun.net.ftp.FtpProtocolException;

public class Setup extends Applet implements ActionListener, KeyListener, MouseListener{

    /**
     * When true, every image lookup (guideOptions, the Display action, setGuidePage,
     * prepareinfoImagePanel and setProgPage) goes through src/<language>/images below the working
     * directory instead of <language>/images. This class only reads it.
     */
    static boolean compiler = false;
    
    /**
     * Command strings used by buttonTemplate and actionPerformed. start and the handler spell the
     * same text as string literals, so changing a constant here alone changes no behaviour; the
     * literal uses have to change with it.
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
    
    /**
     * Main wizard window. Each page is added to its content pane again whenever it is shown, and
     * which page the user sees is decided by the setVisible calls made around that add together
     * with panelReset.
     */
    private JFrame mainMenuFrame;
    /**
     * Message window. While it is open the handlers usually disable mainMenuFrame; Ok, Cancel and
     * the timers dispose it and enable the main window again.
     */
    private JFrame informFrame;
    /**
     * Window for the programming pages that setProgPage fills; setGuidePage makes it visible when
     * a guide page has no picture.
     */
    private JFrame progFrame;
    
    /**
     * Both are replaced in setLanOptions by lists of the chosen language's pdf and wav folders.
     * The Open and Save actions read the selected name from whichever list's scroll pane is
     * visible.
     */
    private JList docList;
    private JList recList;
    
    /**
     * Built in startPanes, except scrollDocList and scrollRecList, which setLanOptions builds
     * because their lists change with the language.
     */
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
    
    /**
     * Shows one display name per language file. renameLanFiles keeps the file names in
     * originalLanFileNames at the same indices, and that is how the Language action maps a
     * selection back to a file.
     */
    private JComboBox lanBox;
    /**
     * Entries come from guideOptions, e.g. "Px24u". A choice fires the Display action, which takes
     * the fifth character as modelCode.
     */
    private JComboBox modelBox;
    /**
     * Lists the .bin files from <language>/prm. A choice fires the Parameter action, which
     * rewrites xt.bat with a -P argument naming that file.
     */
    private JComboBox paramBox;
    
    /**
     * Texts are set per language by selectLabelLanguage; positions and fonts are set in start.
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
    
    /**
     * Holds an animated GIF icon, which setGuidePage sets when a guide page has a .gif but no .jpg
     * picture.
     */
    private JLabel guideImageGif = new JLabel();
    
    /**
     * Registration inputs. keyReleased cuts each one to its RCS limit and Next on the registration
     * page runs the checks. sendMyMail joins them into emailMsgData, and setRegistrationPanel
     * refills them from setupFile.
     */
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
    /**
     * Install location. It can be edited only while proInst is ticked (Dir Change action), and
     * Next on the Clients page copies its text into installLocation.
     */
    private JTextField instLocField = new JTextField();
    
    /**
     * Read-only areas filled from header sections of the language file. The preferred sizes set in
     * start decide how far the scroll panes from startPanes can scroll.
     */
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
     * Each wizard page or message is an ImagePanel drawn over an image. panelTamplate gives all of
     * them a null layout, so every child needs explicit bounds.
     */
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
    
    /**
     * Button backgrounds in small, medium and large sizes. Each P variant is the pressed look that
     * buttonTemplate sets.
     */
    private ImageIcon SIcon;
    private ImageIcon SIconP;
    private ImageIcon MIcon;
    private ImageIcon MIconP;
    private ImageIcon LIcon;
    private ImageIcon LIconP;
    
    private JCheckBox notifyByEmail = new JCheckBox();
    private JCheckBox notifyByMail = new JCheckBox();
    private JCheckBox notifyBySMS = new JCheckBox();
    /**
     * When ticked, Next on the registration page skips every field check and the upload.
     * setRegistrationPanel ticks it for a user recorded as registered in setupFile.
     */
    private JCheckBox skipRegistration = new JCheckBox();
    private JCheckBox xcomInst = new JCheckBox();
    private JCheckBox xphoneInst = new JCheckBox();
    private JCheckBox xtoolsInst = new JCheckBox();
    /**
     * Its Dir Change command decides whether instLocField can be edited.
     */
    private JCheckBox proInst = new JCheckBox();
    /**
     * Shown together with licenseText only for guide sections whose header has the >* marker. On
     * Next, its state either adds licenseText to notifyMeThis or replaces that text there with a
     * space.
     */
    private JCheckBox cbLicense = new JCheckBox();
    
    /**
     * Each page has its own Next, Back and Exit buttons because a Swing component can sit in only
     * one container at a time. Buttons on different pages share the same action commands, and the
     * handler tells the pages apart by which panel is visible.
     */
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
    /**
     * Like the other two abort buttons, this one sends Back, not Abort Installation.
     */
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
     * Scratch results of isNum and isText in the field checks; each check overwrites them.
     */
    private boolean fromTextisInt; 
    private boolean fromTextisString;
    
    private boolean xphoneInstalled = false;
    private boolean xcomInstalled = false;
    
    /**
     * When false, Next on progFrame jumps over the XCom and XPhone guide page ranges, and Back
     * jumps over them in reverse.
     */
    private boolean xphoneGuide = false;
    private boolean xcomGuide = false;
    
    private boolean xtoolsInstalled = true;
    
    static boolean hasDHCP;
    
    /**
     * These are static, so every Setup instance in one JVM shares this navigation state.
     */
    static boolean notOnly = true;
    /**
     * Set by the Skip action. While it is set, Back compares leapedPageNum with guidePage and
     * returns over the skipped pages in one step.
     */
    static boolean skippedPressed = false;
    /**
     * Set by setRegistrationPanel from the status line of setupFile. With skipRegistration ticked,
     * it decides whether Next asks for confirmation or goes straight to the guide.
     */
    static boolean registeredUser = false;
    static boolean nextAction = false;
    /**
     * Set by readLine when a guide header carries >-N; the next Next then adds skippedPageNumMinus
     * to guidePage before its usual increment.
     */
    static boolean skipThisSection = false;
    /**
     * Records a leap made through skipThisSection, so that Back from the page after the leap can
     * undo it in one step.
     */
    static boolean mustLeapBack = false;
    /**
     * Once a parameter file has been chosen, every later createBatFile call adds -P with
     * parameterName.
     */
    static boolean parameterSelected = false;
    static boolean firstTimeAudio = false;
    /**
     * Set on each showNextButtonProg tick; Back on progFrame clears it and makes nextButtonProg
     * visible again.
     */
    static boolean checkLogFile = false;
    /**
     * Cleared at the start of each ftpSend and set only after the whole upload has gone through;
     * ftpResendIfFail retries only while it is false.
     */
    static boolean ftpSendSuccess = false;
    
    /**
     * mailFail marks a failed upload for lateStartSend. mailSend, once true, stops setProgPage
     * from starting another upload when the registration page is shown again.
     */
    boolean mailFail = false;
    boolean mailSend = false;
    
    boolean wrongDate = false;
    
    /**
     * Field lengths recomputed on every key release; only keyReleased reads them.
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
    private int ipConfigCounter = 0;
    
    /**
     * Number of language files found in prs. endIntro waits for a choice when it is above one,
     * selects the only file when it is one, and exits when it is zero.
     */
    private int numLang = 0;
    /**
     * Current page of the mechanical guide. Page n for model code u reads section <Un> of the
     * language file and the picture un.jpg or un.gif.
     */
    private int guidePage = 0;
    /**
     * Current programming page, shown in progFrame from section <Pn> and picture pn.
     */
    private int progPage = 0;
    private int numOfEqp = 0;
    /**
     * Counts startPanes runs, so the Language action builds the scroll panes only the first time.
     */
    private int firstTime = 0;
    /**
     * skippedPageNum comes from a >+N header and is used by Skip; leapedPageNum is the page Skip
     * landed on. mustLeapPageNum is the page a >-N leap landed on, and skippedPageNumMinus is the
     * N of that leap.
     */
    private int skippedPageNum = 0;
    private int leapedPageNum = 0;
    private int mustLeapPageNum = 0;
    private int skippedPageNumMinus = 0;
    
    private int selectedItemIndex = -1;

    /**
     * Comes from RCS.setupFile in init. As saveRegData writes it, its lines are the install
     * location, the language file name, a status line, and then the fifteen lines of emailMsgData.
     */
    File setupFile = null;
    File xtoolsIns = null;
    File xphoneIns = null;
    File xcomIns = null;
    
    File infoImageFile = null;
    private JFileChooser fileChoose;
    private String installLocation = "";
    /**
     * Name of the chosen .in file under prs, which readLine reads. lanFileFirstName is the part
     * before its first dot and names the language folder that holds pdf, wav, prm and images.
     */
    private String lanFileName;
    private String lanFileFirstName;
    /**
     * Set by getXID to the 32-character token on the matching log line; ftpSend names the uploaded
     * file after it.
     */
    private String XID = "";
    private String modelName = "";
    /**
     * The whole log line on which getXID found the model; it is sent as one field of emailMsgData.
     */
    private String xtoolsLine = "";
    private String[] originalLanFileNames;
    private String modelCode = "";
    private String[] models;
    private String checkBoxText = "";
    /**
     * Space-separated texts of the ticked guide checkboxes, plus "E-POSTA " when e-mail
     * notification is ticked; sent as one field of emailMsgData.
     */
    private String notifyMeThis = "";
    private String emailMsgData = "";
    private String parameterName = "";
    
    /**
     * The single starting entry keeps dhcpData[0].length() valid in showNextButtonProg until
     * getXID replaces the array with XID, IP, mask, gateway and DNS.
     */
    private String[] dhcpData = {"dummy"};    

    /**
     * Fonts, colours and the border come from RCS, so every page looks the same.
     */
    Font font = RCS.font;
    Font warningfont = RCS.warningfont;
    Font informfont = RCS.informfont;
    Font titlefont = RCS.titlefont;    
    Color bckcolor = RCS.bckcolor;
    Color bckcolorfield = RCS.bckcolorfield;
    Border thickBorder = RCS.thickBorder;

    /**
     * Runs before start. It reads five background images from the class's images resources and
     * builds the six button icons. It then fills lanBox with the .in file names under prs, and
     * renameLanFiles swaps each name for the language name read from that file. An IOException
     * from one image read leaves that image and the ones after it null.
     */
    @Override public void init() {
        // ImageIO.read consumes its stream, so the same resource is opened once for each image
        // field that uses it.
        InputStream inBckGround = getClass().getResourceAsStream("images/setup.jpg");
        InputStream inIntro = getClass().getResourceAsStream("images/setup.jpg");
        InputStream inExit = getClass().getResourceAsStream("images/inform.jpg");
        InputStream inOk = getClass().getResourceAsStream("images/inform.jpg");
        InputStream inProg = getClass().getResourceAsStream("images/prog.jpg");
        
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
        // renameLanFiles below reads setupFile, so this assignment has to come first.
        setupFile = RCS.setupFile;
        
        // The second DirectoryReader call, for renameLanFiles, lists the same folder again;
        // renameLanFiles relies on both lists naming the files in the same order.
        lanBox = new JComboBox(DirectoryReader("prs", "in", true));        
    
        renameLanFiles(DirectoryReader("prs", "in", true));
        
        // The count is taken after renameLanFiles; the swap keeps the number of entries unchanged.
        numLang = lanBox.getModel().getSize();
        
        lanBox.setBounds(RCS.lanBoxDim);
        lanBox.setForeground(RCS.textColor);
        lanBox.setBorder(thickBorder);
        // With no selection the user has to pick a language explicitly, or endIntro selects one
        // when there is only one.
        lanBox.setSelectedItem(null);
        lanBox.setBackground(bckcolorfield);
        lanBox.setFont(font);
        lanBox.setVisible(true);
        // The listener is attached after the items and the null selection, so building the box
        // fires no Language action.
        lanBox.addActionListener(this);
        lanBox.setActionCommand(LANGUAGE_ACTION);
        
    }
    
    /**
     * Sizes, places and packs progFrame around myPanel but leaves it hidden; setGuidePage shows it
     * when the guide runs out of pictures.
     */
    public void frameProgTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.progFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.progFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.progFrameDim); 
        // Closing this frame ends the whole JVM, not just the frame. The same holds for the other
        // two frame templates.
        myFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        myFrame.pack();
        myFrame.setVisible(false);
    }
    
    /**
     * Same as the other templates but shows the frame at once. startFrames calls it a second time
     * with panelMainMenu, which adds that panel to the window that is already showing.
     */
    public void frameTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.mainFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.mainFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.mainFrameDim); 
        myFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        myFrame.pack();
        myFrame.setVisible(true);
    }
    
    /**
     * getXID calls this again with panelXToolsFault, so informFrame's content pane can collect
     * several panels over time. panelInformReset hides all of them.
     */
    public void frameInformTemplate(JFrame myFrame, ImagePanel myPanel){
        myFrame.setSize(RCS.infoFrameDim);
        myFrame.setResizable(false);
        myFrame.setLocation(RCS.infoFrameLoc);
        myFrame.getContentPane().add(myPanel);
        myFrame.setPreferredSize(RCS.infoFrameDim); 
        myFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        myFrame.pack();
        myFrame.setVisible(false);
    }
    
    /**
     * The picture is fixed by the ImagePanel constructor. This method only sets a null layout, no
     * border and a white background, so every child must carry its own bounds.
     */
    public void panelTamplate(ImagePanel myPanel, Image myImage){
        myPanel.setLayout(null);
        myPanel.setBorder(null);
        myPanel.setBackground(Color.white);
    }
    
    /**
     * actionPerformed matches the action command, not the label; selectLabelLanguage sets the
     * labels later from the language file. The text is centred over the icon, and the border is
     * not painted.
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
        myButton.setBorderPainted(false);
        myButton.setPressedIcon(myIconPressed);
        myButton.setVerticalTextPosition(AbstractButton.CENTER);
        myButton.setHorizontalTextPosition(AbstractButton.CENTER);
    }
    
   
	/*
	 * Builds the frames, panels, buttons, labels, text fields and text areas with their
	 * bounds, colours and fonts, then starts the setup.
	 */
	@Override
	public void start() {

		mainMenuFrame = new JFrame("Northwind Easy-Setup");
		informFrame = new JFrame("Northwind Easy-Setup Caution");
		progFrame = new JFrame("Northwind Easy-Setup Programming");

		docList = new JList();
		recList = new JList();

		// The message panels are built over exitImage or okImage and the wizard pages over
		// backgroundImage, so a missing image only affects the panels that use it.
		panelDhcp = new ImagePanel(exitImage);
		panelTamplate(panelDhcp, exitImage);
		
		panelXToolsFault = new ImagePanel(exitImage);
		panelTamplate(panelXToolsFault, exitImage);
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

		installationButton = new JButton();
		// The command uses the U+0130 spelling that the installation branch in actionPerformed
		// compares against.
		buttonTemplate(installationButton, "\u0130nstall", LIcon, LIconP, RCS.installationButtonBound);

		documentsButton = new JButton();
		buttonTemplate(documentsButton, "Documents", LIcon, LIconP, RCS.documentsButtonBound);

		recoursesButton = new JButton();
		buttonTemplate(recoursesButton, "Recourses", LIcon, LIconP, RCS.recoursesButtonBound);

		xtoolsButton = new JButton();
		buttonTemplate(xtoolsButton, "XTools", LIcon, LIconP, RCS.xtoolsButtonBound);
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

		abortButtonXPhone = new JButton();
		// The abort buttons of the three client info pages send Back, so they run the Back branch
		// for whichever info page is visible.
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

		okButton5 = new JButton();
		// okButton5 gets the Ok text later but sends Send, which starts continueToGuide from the
		// approval dialog.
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
		// cancelButton2 gets the Cancel text but sends Ok. The Ok branch disposes informFrame and
		// enables the main window, which has the same effect here as Cancel.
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
		// Skip Reg is handled only while panelSkipRegistration is visible, so this command does
		// nothing from any other state.
		buttonTemplate(confirmButton2, "Skip Reg", SIcon, SIconP, RCS.confirmButton2Bound);

		cancelButton3 = new JButton();
		// Like cancelButton2, this sends Ok and so just closes the skip confirmation.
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

		// setSize then replaces the width and height just given to setBounds, leaving a 230 by 300
		// list at 500,160.
		docList.setBounds(500, 160, 240, 100);
		docList.setSize(230, 300);
		docList.setForeground(RCS.textColor);
		docList.setBorder(thickBorder);
		docList.setBackground(bckcolorfield);
		docList.setFont(font);
		docList.setVisible(true);

		recList.setBounds(500, 160, 240, 100);
		recList.setSize(230, 300);
		recList.setForeground(RCS.textColor);
		recList.setBorder(thickBorder);
		recList.setBackground(bckcolorfield);
		recList.setFont(font);
		recList.setVisible(true);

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

		wrongDirectoryNameText.setBounds(0, 60, 360, 20);
		wrongDirectoryNameText.setForeground(RCS.textColor);
		wrongDirectoryNameText.setFont(font);

		exitText.setBounds(0, 60, 360, 20);
		exitText.setForeground(RCS.textColor);
		exitText.setFont(informfont);

		exitText2.setBounds(0, 90, 360, 20);
		exitText2.setForeground(RCS.textColor);
		exitText2.setFont(informfont);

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

		licenseText.setBounds(510, 510, 480, 20);
		licenseText.setForeground(RCS.textColor);
		licenseText.setFont(font);
		licenseText.setVisible(true);

		// The three client boxes start ticked, so the first xt.bat that createBatFile writes
		// passes -XTools, -XCom and -XPhone.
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
		// proInst is the only check box with a listener; its Dir Change command switches
		// instLocField between editable and read-only.
		proInst.addActionListener(this);
		proInst.setActionCommand("Dir Change");

		cbLicense.setBounds(485, 518, 13, 13);
		cbLicense.setForeground(RCS.textColor);
		cbLicense.setFont(font);
		cbLicense.setBorder(null);
		cbLicense.setSelected(false);

		instLocField.setBounds(55, 290, 425, 20);
		instLocField.setForeground(RCS.textColor);
		instLocField.setFont(font);
		instLocField.setBackground(bckcolorfield);
		// Starts read-only, so installLocation stays the default from the language file unless
		// proInst is ticked first.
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

		// The license area cannot be edited, and its selected text is drawn in blue.
		agreementLicense.setBounds(10, 10, 400, 1100);
		agreementLicense.setForeground(RCS.textColor);
		agreementLicense.setFont(font);
		agreementLicense.setBackground(bckcolorfield);
		agreementLicense.setLineWrap(true);
		agreementLicense.setWrapStyleWord(true);
		agreementLicense.setPreferredSize(new Dimension(400, 1100)); // width, height
		agreementLicense.setEditable(false);
		agreementLicense.setSelectedTextColor(Color.blue);

		xcomInfo.setBounds(10, 10, 500, 1100);
		xcomInfo.setForeground(RCS.textColor);
		xcomInfo.setFont(font);
		xcomInfo.setBackground(bckcolorfield);
		xcomInfo.setLineWrap(true);
		xcomInfo.setWrapStyleWord(true);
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

		regDetail.setBounds(755, 320, 150, 420);
		regDetail.setForeground(RCS.textColor);
		regDetail.setFont(font);
		regDetail.setBackground(bckcolorfield);
		regDetail.setLineWrap(true);
		regDetail.setWrapStyleWord(true);
		regDetail.setPreferredSize(new Dimension(160, 440)); // width, height
		regDetail.setEditable(false);

		// Lists the model entries for which a first guide picture exists, in the order n, u, m;
		// guideOptions returns "Px24" plus the code, or null. For example, m1.jpg and n1.gif with
		// no u1 picture give {"Px24n","Px24m"}. The n entry is added without a check, so it can be
		// null. setLanOptions rebuilds this array once a language folder is known.
		if (guideOptions("m") != null && guideOptions("u") != null) {

			models = new String[] { guideOptions("n"), guideOptions("u"), guideOptions("m") };

		} else if (guideOptions("m") != null) {

			models = new String[] { guideOptions("n"), guideOptions("m") };

		} else if (guideOptions("u") != null) {

			models = new String[] { guideOptions("n"), guideOptions("u") };

		} else {

			models = new String[] { guideOptions("n") };

		}

		// Empty placeholders; setLanOptions replaces both with filled and styled boxes when a
		// language is chosen.
		modelBox = new JComboBox();
		paramBox = new JComboBox();

		panelIntro.setLayout(null);
		panelIntro.add(languageSelectText);
		panelIntro.add(lanBox);

		// Shows the main window with the language prompt. informFrame and progFrame are only sized
		// and packed here and stay hidden.
		frameTemplate(mainMenuFrame, panelIntro);
		frameInformTemplate(informFrame, panelLanguage);
		frameProgTemplate(progFrame, panelProg);

		// After the intro delay, endIntro decides what follows from the number of language files
		// found.
		startSetup();
	}

  /**
   * Looks for <codeModel>1.jpg, then <codeModel>1.gif, in the language images folder and returns
   * "Px24" plus codeModel when one exists, or null otherwise. For example, codeModel "u" with
   * u1.gif present gives "Px24u". The Display action later takes the fifth character of that
   * string back as modelCode. The result depends on lanFileFirstName, which names the folder.
   */
  public String guideOptions(String codeModel) {
  	File guideIndexFile = null;
  	File dir = new File(".");
  	String currentDir = "";
  	// If the canonical path cannot be read, currentDir stays empty and the path starts directly at
  	// the root separator.
  	try {currentDir = dir.getCanonicalPath(); } catch (IOException e) {}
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
    if (guideIndexFile.exists() == false) { 
		return null;
    } else {
    	return "Px24" + codeModel;
    }
  }

  @Override
  public void destroy() {}
  
  /**
   * endIntro fires once after RCS.endIntroTimer milliseconds and stops itself, so the intro panel
   * is shown for one delay.
   */
  public void startSetup() {
	endIntro.start();
  }
  
  /**
   * Calls init and then start, the order an applet host would use. After main returns, the visible
   * mainMenuFrame keeps the program running.
   */
  public static void main(String[] args) {
    Setup setMeUp = new Setup();
    setMeUp.init();
    setMeUp.start();
  }

  /**
   * Wraps each text area in a scroll pane with fixed bounds. It increments firstTime so that the
   * Language action calls it only once; startFrames adds these same pane objects to their panels
   * every time.
   */
  public void startPanes() {
	firstTime++;
    // Scrolling Paneln initialisieren und kreieren
	scrollXCom = new JScrollPane(xcomInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollXCom.setBounds(30,80, 450,400);
	scrollXPhone = new JScrollPane(xphoneInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollXPhone.setBounds(30,80,450,400);
	scrollXTools = new JScrollPane(xtoolsInfo, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollXTools.setBounds(30,80,450,400);
	scrollGuide = new JScrollPane(mechGuide, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollGuide.setBounds(30,80,450,400);
	scrollProg = new JScrollPane(progGuide, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollProg.setBounds(30,30,450,200);
	// The license always shows its vertical scroll bar and never a horizontal one, since its text
	// wraps at words.
	scrollLicense = new JScrollPane(agreementLicense, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	scrollLicense.setBounds(30,80,450,400);
	scrollDisableUAC = new JScrollPane(disableUAC, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollDisableUAC.setBounds(10,10,360,180);
	scrollDhcpMulti = new JScrollPane(dhcpMulti, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollDhcpMulti.setBounds(10,10,360,180);
	scrollStartInstall = new JScrollPane(startInstall, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollStartInstall.setBounds(55, 320, 425, 180);
	scrollRegDetail = new JScrollPane(regDetail, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollRegDetail.setBounds(775, 320, 160,200);
  }

  /**
   * Puts every page's widgets onto its panel and then shows panelMainMenu through frameTemplate.
   * It runs on each language choice. Adding a component to the container it is already in moves it
   * rather than duplicating it, so the repeated adds are harmless. Setting the caret to 1 requires
   * each of these areas to hold at least one character.
   */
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
    // scrollDocList, scrollRecList and modelBox come from setLanOptions, which therefore has to
    // run before this method.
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
   * Hides every main-window page. Handlers call it before making the next page visible, so only
   * one page stays shown. It hides the current panelModelImage and panelInfoImage objects, so call
   * it before those fields are replaced.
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
   * Does for informFrame what panelReset does for the main window: hides every message panel
   * before the next one is shown.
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

    /**
     * A single handler for every button and combo box, matched on the action command. Within Next
     * and Back, each branch reveals a page whose visibility test comes earlier in the chain, so
     * one click moves one page. The exception is a guide page with no picture: setGuidePage then
     * makes panelProg visible, so the progFrame branch of Next runs in the same click and advances
     * progPage.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        String actionCommand = e.getActionCommand();
        // Rebuilds everything that depends on the language: it maps the selection to a file name,
        // derives the folder name, rebuilds the lists and boxes, reloads every label, and then
        // shows the main menu.
        if ("Language".equals(actionCommand)) {
            File dir = new File(".");
            String currentDir = "";
            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }
            // setLanOptions makes new list panes and a new model box, and startFrames adds them
            // again; emptying the menu first stops the previous language's lists and box from
            // staying behind.
            panelMainMenu.removeAll();
            setupButton.setVisible(false);

            int index = lanBox.getSelectedIndex();
            lanFileName = originalLanFileNames[index];
            // The folder name is the text before the first dot, e.g. "english.in" gives "english".
            lanFileFirstName = lanFileName.substring(0, lanFileName.indexOf("."));

            setLanOptions();
            selectLabelLanguage();

            if (firstTime < 1) {
                startPanes();
            }
            startFrames();
            panelReset();
            panelMainMenu.setVisible(true);

            if (modelBox.getSelectedItem() != null) {
                panelModelImage.setVisible(true);
                mainMenuFrame.add(panelModelImage);
            }

            panelMainMenu.enable();
            mainMenuFrame.add(panelMainMenu);
            mainMenuFrame.setVisible(true);
            // From here on, closing the message window does nothing, so the user has to answer
            // with its buttons. This replaces the EXIT_ON_CLOSE set by frameInformTemplate, and
            // setProgPage later switches it to DISPOSE_ON_CLOSE.
            informFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

            if (!mainMenuFrame.isEnabled()) {
                mainMenuFrame.enable();
            }

            // The XTools button and its recommendation appear only when xtools.exe already exists
            // in the install location recorded in setupFile.
            File xtoolsFile = new File(readInf(RCS.installLocationLine) + File.separatorChar + "xtools.exe");
            if (xtoolsFile.exists()) {
                xtoolsButton.setVisible(true);
                recommendXTools.setVisible(true);
            }

            // Expects <language>/pdf and <language>/wav to exist; File.list returns null for a
            // missing folder. Each button is shown only when its folder has at least one entry.
            File documentsDirectory = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "pdf");
            if (documentsDirectory.list().length > 0) {
                documentsButton.setVisible(true);
            } else {
                documentsButton.setVisible(false);
            }

            File recoursesDirectory = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "wav");
            if (recoursesDirectory.list().length > 0) {
                recoursesButton.setVisible(true);
            } else {
                recoursesButton.setVisible(false);
            }

            // The document or recording list sits where the model picture would be, so the picture
            // is hidden while Save is visible.
            if (saveButton.isVisible()) {
                panelModelImage.setVisible(false);
            }

            // Refreshes the intro prompt in the new language for when Back returns to the intro
            // page.
            languageSelectText.setText(readLine(RCS.selectLanguageLine, null));
        }

        // Switches the right side of the main menu to the pdf list with Open and Save, and hides
        // the model box and Install All. Recourses does the same with the wav list.
        if ("Documents".equals(actionCommand)) {
            panelModelImage.setVisible(false);
            scrollDocList.setVisible(true);
            scrollRecList.setVisible(false);
            openButtonMainMenu.setVisible(true);
            saveButton.setVisible(true);
            setupButton.setVisible(false);
            modelBox.setVisible(false);

        }

        if ("Recourses".equals(actionCommand)) {
            panelModelImage.setVisible(false);
            scrollDocList.setVisible(false);
            scrollRecList.setVisible(true);
            openButtonMainMenu.setVisible(true);
            saveButton.setVisible(true);
            setupButton.setVisible(false);
            modelBox.setVisible(false);
        }

        // Brings the model box back. The model picture and Install All return only if a model was
        // already chosen.
        if ("\u0130nstall".equals(actionCommand)) {
            scrollDocList.setVisible(false);
            scrollRecList.setVisible(false);
            openButtonMainMenu.setVisible(false);
            saveButton.setVisible(false);
            modelBox.setVisible(true);

            if (modelBox.getSelectedItem() != null) {
                panelModelImage.setVisible(true);
                setupButton.setVisible(true);
            }
        }

        // Fired by modelBox. It stores the model code and shows the model's picture from
        // <language>/images/<model>.jpg, or .gif when no .jpg exists. For the entry "Px24u",
        // modelCode becomes "u", which is how guide sections (<U3>) and guide pictures (u3.jpg)
        // are named later.
        if ("Display".equals(actionCommand)) {
            // Install All appears as soon as a model is chosen, whether or not a picture is found.
            setupButton.setVisible(true);
            String modelImageFile = "";
            if (modelBox.getSelectedItem() != null) {
                modelImageFile = modelBox.getSelectedItem().toString();
                System.out.println("modelName: " + modelImageFile);
            }
            // the fifth character of the model name is its code
            if (modelImageFile.length() > 4) {
                modelCode = "" + modelImageFile.charAt(4);
            }
            File dir = new File(".");
            String currentDir = "";
            File imageFile = null;

            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }

            if (compiler) {
                imageFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar
                        + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelImageFile + ".jpg");
                if (!imageFile.exists()) {
                    imageFile = new File(currentDir + File.separatorChar + "src" + File.separatorChar
                            + lanFileFirstName + File.separatorChar + "images" + File.separatorChar + modelImageFile + ".gif");
                }
            } else {
                imageFile = new File(currentDir + File.separatorChar + lanFileFirstName
                        + File.separatorChar + "images" + File.separatorChar + modelImageFile + ".jpg");
                if (!imageFile.exists()) {
                    imageFile = new File(currentDir + File.separatorChar + lanFileFirstName
                            + File.separatorChar + "images" + File.separatorChar + modelImageFile + ".gif");
                }
            }
            // Existence is tested on the file system, but the picture is read as a class resource
            // with the same relative path, so the folder beside the working directory and the copy
            // on the class path both have to hold it.
            InputStream imageStream;
            if (imageFile.getName().contains(".jpg")) {
                imageStream = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + modelImageFile + ".jpg");
            } else {
                imageStream = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + modelImageFile + ".gif");
            }
            if (imageFile.exists()) {
                try {
                    modelImage = ImageIO.read(imageStream);
                } catch (IOException ex) {
                }
                panelReset();
                // A new ImagePanel replaces the field each time. The old one stays in the frame
                // but hidden, because panelReset ran before the replacement.
                panelModelImage = new ImagePanel(modelImage);
                panelModelImage.setVisible(true);
                panelModelImage.setBounds(510, 70, 400, 400);
                panelMainMenu.setVisible(true);
                mainMenuFrame.add(panelModelImage);
                mainMenuFrame.add(panelMainMenu);
            }
            // The stream is closed whenever the resource was found.
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException ex) {
                }
            }
        }

        // Starts xtools.exe from the install location recorded in setupFile; a failure to start it
        // is ignored.
        if ("XTools".equals(actionCommand)) {
            String exePath = readInf(RCS.installLocationLine) + File.separatorChar + "xtools.exe";

            try {
                Runtime.getRuntime().exec(new String[] { exePath });
            } catch (IOException ex) {
            }


        }

        // Install All opens the license page with info picture a1 beside it. The Clients, XTools,
        // XCom and XPhone pages use a2 to a5 in that order.
        if ("Install All".equals(actionCommand)) {
            panelReset();
            panelMainMenu.setVisible(false);
            panelLicense.setVisible(true);
            prepareinfoImagePanel(1);
            mainMenuFrame.add(panelInfoImage);
            mainMenuFrame.add(panelLicense);
        }

        if ("Next".equals(actionCommand)) {
            nextAction = true;
            // Next on a guide page first folds the license check box into notifyMeThis and applies
            // a pending >- leap, then shows the following page.
            if (panelGuide.isVisible()) {
                if (skipSectionButton.isVisible()) {
                    skipSectionButton.setVisible(false);
                    continueSectionButton.setVisible(false);
                }
                // A ticked box adds its text once. An unticked box replaces the text with a space,
                // so the field sent in emailMsgData lists only the boxes that are ticked now.
                if (cbLicense.isSelected() && (!notifyMeThis.contains(licenseText.getText()))) {
                    notifyMeThis += licenseText.getText() + " ";
                }
                if ((!cbLicense.isSelected()) && (notifyMeThis.contains(licenseText.getText()))) {
                    notifyMeThis = notifyMeThis.replace(licenseText.getText(), " ");
                }
                // Example: on page 4 with a >-3 header, guidePage becomes 7 and mustLeapPageNum 7,
                // and the increment below shows page 8. Back from page 8 then returns to page 4.
                if (skipThisSection) {
                    skipThisSection = false;
                    guidePage += skippedPageNumMinus;
                    mustLeapBack = true;
                    mustLeapPageNum = guidePage;
                }
                panelReset();
                // setGuidePage reads the new page's header, which may set skipThisSection or
                // skippedPageNum again for the following click.
                guidePage++;
                setGuidePage("" + guidePage);
                panelGuide.setVisible(true);
                panelGuideImage.setVisible(true);
                panelGuideImage.setBounds(510, 70, 400, 400);
                mainMenuFrame.add(panelGuideImage);
                mainMenuFrame.add(panelGuide);
                mainMenuFrame.toFront();
            }
            // Next on progFrame advances one page and then applies the skips.
            if (panelProg.isVisible()) {
                panelReset();
                progPage++;

                // The three checks run in sequence, so one click can pass several ranges. With
                // registration skipped and both guide flags false, regMailSendPage becomes
                // xcomGuideStartPage, then xphoneGuideStartPage, then sayGoodByePage.
                if ((progPage == RCS.regMailSendPage) && (skipRegistration.isSelected())) {
                    progPage = RCS.xcomGuideStartPage;
                }
                if ((progPage == RCS.xcomGuideStartPage) && (!xcomGuide)) {
                    progPage = RCS.xphoneGuideStartPage;
                }
                if ((progPage == RCS.xphoneGuideStartPage) && (!xphoneGuide)) {
                    progPage = RCS.sayGoodByePage;
                }
                setProgPage("" + progPage);
                panelProg.setVisible(true);
                panelProgImage.setVisible(true);
                panelProgImage.setBounds(500, 30, 450, 200);
                progFrame.add(panelProgImage);
                progFrame.add(panelProg);
                progFrame.toFront();
                // On the XTools start page, Next stays hidden until showNextButtonProg finds a
                // usable log.
                if (progPage == RCS.xtoolsStartPage) {
                    nextButtonProg.setVisible(false);
                }
                // The timer is started on every Next and stops itself only once the log qualifies;
                // a later start while it is running changes nothing.
                showNextButtonProg.start();
            }
            // With registration not skipped, each check can open its own message. FillReqFields
            // opens one whenever a required field is empty, and the later checks and the approval
            // dialog open only while informFrame is hidden. The first failure shown therefore
            // wins, and approval comes only if every check passed.
            if (panelGet.isVisible()) {
                if (!skipRegistration.isSelected()) {
                    // mailSend false makes the registration page on progFrame start the upload
                    // later through lateStartSend.
                    mailSend = false;
                    FillReqFields();
                    checkEmailFields();
                    checkNumberFields();
                    checkTextFields();
                    checkCustomerApprove();
                }
                // Skipping as an unregistered user asks for confirmation first. A user setupFile
                // already records as registered goes straight to guide page 1.
                if (skipRegistration.isSelected() && (!registeredUser)) {
                    mailSend = true;
                    panelInformReset();
                    checkReallySkipRegistration();
                }
                if (skipRegistration.isSelected() && registeredUser) {
                    mailSend = true;
                    panelReset();
                    informFrame.dispose();
                    guidePage = 1;
                    setGuidePage("" + guidePage);
                    panelGuide.setVisible(true);
                    panelGuideImage.setVisible(true);
                    panelGuideImage.setBounds(510, 70, 400, 400);
                    mainMenuFrame.add(panelGuideImage);
                    mainMenuFrame.add(panelGuide);
                    mainMenuFrame.enable();
                    mainMenuFrame.toFront();
                }
            }
            // The XPhone info page is the last info page and leads to the registration form.
            if (panelXPhone.isVisible()) {
                panelReset();
                panelXPhone.setVisible(false);
                panelGet.setVisible(true);
                mainMenuFrame.add(panelGet);
            }
            if (panelXCom.isVisible()) {
                panelReset();
                panelXCom.setVisible(false);
                prepareinfoImagePanel(5);
                mainMenuFrame.add(panelInfoImage);
                panelXPhone.setVisible(true);
                mainMenuFrame.add(panelXPhone);
            }
            if (panelXTools.isVisible()) {
                panelReset();
                panelXTools.setVisible(false);
                prepareinfoImagePanel(4);
                mainMenuFrame.add(panelInfoImage);
                panelXCom.setVisible(true);
                mainMenuFrame.add(panelXCom);
            }
            // Next on the Clients page installs the clients: it records the location, writes
            // setupFile once, copies the client files, writes xt.bat and starts the runtime
            // installer.
            if (panelClients.isVisible()) {
                installLocation = instLocField.getText();

                // The setup file is written only once, and only for a location that the dot check
                // below accepts: the install location, a CRLF, then the language file name. If it
                // already exists, its contents are kept even when the location has changed since.
                // setupFile must be assigned before the Clients page can be reached.
                if (!setupFile.exists() && !installLocation.contains(".")) {
                    PrintWriter pw = null;
                    try {
                        setupFile.createNewFile();
                    } catch (IOException ex) {
                        createFileError();
                    }
                    try {
                        pw = new PrintWriter(new FileWriter(setupFile));
                        pw.print(installLocation + "\r\n" + lanFileName);
                        pw.flush();
                        pw.close();
                    } catch (IOException ex) {
                        createFileError();
                    }
                }

                File dir = new File(".");
                String currentDir = "";

                try {
                    currentDir = dir.getCanonicalPath();
                } catch (IOException ex) {
                }

                // mkdirs creates any missing parents and returns false when the folder already
                // exists, hence the exists() alternative.
                File installDir = new File(installLocation);
                if (installDir.mkdirs() || installDir.exists()) {
                    // Any dot in the path is refused. For example, C:\Tools\v1.2 shows
                    // wrongDirectoryNameText instead of installing.
                    if (!installLocation.contains(".")) {
                        panelReset();
                        panelClients.setVisible(false);

                        // copy the XTools client files into the install location
                        File vcFile = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "vcredist_x86.exe");

                        File xcom1 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "SCDll.dll");
                        File destxcom1 = new File(installLocation + File.separatorChar + "SCDll.dll");
                        // copyFile takes the destination first and swallows its own errors. The
                        // createNewFile after it creates an empty file only when the copy produced
                        // none, and createFileError shows the UAC text only if that also fails.
                        // The same pattern repeats for each copied file.
                        copyFile(destxcom1, xcom1);
                        try {
                            destxcom1.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xcom2 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "XCom.exe");
                        File destxcom2 = new File(installLocation + File.separatorChar + "XCom.exe");
                        copyFile(destxcom2, xcom2);
                        try {
                            destxcom2.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xphone2 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "XPhone.exe");
                        File destxphone2 = new File(installLocation + File.separatorChar + "XPhone.exe");
                        copyFile(destxphone2, xphone2);
                        try {
                            destxphone2.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools1 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "BeniOku.txt");
                        File destxtools1 = new File(installLocation + File.separatorChar + "BeniOku.txt");
                        copyFile(destxtools1, xtools1);
                        try {
                            destxtools1.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools2 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "chartdir50.dll");
                        File destxtools2 = new File(installLocation + File.separatorChar + "chartdir50.dll");
                        copyFile(destxtools2, xtools2);
                        try {
                            destxtools2.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools3 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "GdiPlus.dll");
                        File destxtools3 = new File(installLocation + File.separatorChar + "GdiPlus.dll");
                        copyFile(destxtools3, xtools3);
                        try {
                            destxtools3.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools4 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "mfc80.dll");
                        File destxtools4 = new File(installLocation + File.separatorChar + "mfc80.dll");
                        copyFile(destxtools4, xtools4);
                        try {
                            destxtools4.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools5 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "ReadMe.txt");
                        File destxtools5 = new File(installLocation + File.separatorChar + "ReadMe.txt");
                        copyFile(destxtools5, xtools5);
                        try {
                            destxtools5.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        File xtools6 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar
                                + "xtools.exe");
                        File destxtools6 = new File(installLocation + File.separatorChar + "xtools.exe");
                        copyFile(destxtools6, xtools6);
                        try {
                            destxtools6.createNewFile();
                        } catch (IOException ex) {
                            createFileError();
                        }

                        // Writes xt.bat into the location just set, using the current client check
                        // boxes and model.
                        createBatFile();

                        // run the Visual C++ redistributable installer
                        try {
                            // Hands the installer to the Windows shell file association through
                            // rundll32, which starts it without waiting; a failure to start is
                            // ignored.
                            Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", String.valueOf(vcFile) });
                        } catch (IOException ex) {
                        }

                        prepareinfoImagePanel(3);
                        panelXTools.setVisible(true);
                        mainMenuFrame.add(panelInfoImage);
                        mainMenuFrame.add(panelXTools);
                    } else {
                        panelInformReset();
                        // The wrong-folder text replaces panelInform's usual children;
                        // checkEmailFields puts them back before reusing the panel.
                        panelInform.removeAll();
                        panelInform.add(wrongDirectoryNameText);
                        panelInform.add(okButton7);
                        panelInform.setVisible(true);
                        informFrame.add(panelInform);
                        mainMenuFrame.disable();
                        informFrame.setVisible(true);
                        informFrame.toFront();
                    }
                } else {
                    panelInformReset();
                    panelInform.removeAll();
                    panelInform.add(wrongDirectoryNameText);
                    panelInform.add(okButton7);
                    panelInform.setVisible(true);
                    informFrame.add(panelInform);
                    mainMenuFrame.disable();
                    informFrame.setVisible(true);
                    informFrame.toFront();
                }
            }
        }

        // Send only shows the wait text and moves to the guide after continueToGuide's delay. The
        // upload itself happens later, when the registration page on progFrame finds mailSend
        // false.
        if ("Send".equals(actionCommand)) {
            panelInformReset();
            if (panelCustomerApprove.isVisible()) {
                panelCustomerApprove.setVisible(false);
            }
            panelPleaseWait.removeAll();
            panelPleaseWait.add(laterWillSendText);
            panelPleaseWait.setVisible(true);
            informFrame.add(panelPleaseWait);
            continueToGuide.start();
        }
        if ("Back".equals(actionCommand)) {
            // Back has no effect on the skip and leap bookkeeping except in the guide branch
            // below.
            nextAction = false;
            if (panelMainMenu.isVisible()) {
                panelReset();
                panelMainMenu.setVisible(false);
                panelIntro.setVisible(true);
                mainMenuFrame.add(panelIntro);
            }
            if (panelLicense.isVisible()) {
                panelReset();
                panelLicense.setVisible(false);
                panelMainMenu.setVisible(true);
                if (modelBox.getSelectedItem() != null) {
                    panelModelImage.setVisible(true);
                    mainMenuFrame.add(panelModelImage);
                }
                mainMenuFrame.add(panelMainMenu);
            }
            if (panelClients.isVisible()) {
                panelReset();
                prepareinfoImagePanel(1);
                mainMenuFrame.add(panelInfoImage);
                panelClients.setVisible(false);
                panelLicense.setVisible(true);
                mainMenuFrame.add(panelLicense);
            }
            if (panelXTools.isVisible()) {
                panelReset();
                prepareinfoImagePanel(2);
                panelClients.setVisible(true);
                mainMenuFrame.add(panelInfoImage);
                mainMenuFrame.add(panelClients);
            }
            if (panelXCom.isVisible()) {
                panelReset();
                prepareinfoImagePanel(3);
                panelXTools.setVisible(true);
                mainMenuFrame.add(panelInfoImage);
                mainMenuFrame.add(panelXTools);
            }
            if (panelXPhone.isVisible()) {
                panelReset();
                prepareinfoImagePanel(4);
                panelXCom.setVisible(true);
                mainMenuFrame.add(panelInfoImage);
                mainMenuFrame.add(panelXCom);
            }
            if (panelGet.isVisible()) {
                panelReset();
                prepareinfoImagePanel(5);
                panelXPhone.setVisible(true);
                mainMenuFrame.add(panelInfoImage);
                mainMenuFrame.add(panelXPhone);
            }
            // Example: Skip on page 3 with >+2 lands on 5 and sets leapedPageNum to 5, so Back
            // from page 5 returns to page 3. Without a skip or leap to undo, Back just goes one
            // page down.
            if (panelGuide.isVisible()) {
                panelReset();
                skipSectionButton.setVisible(false);
                continueSectionButton.setVisible(false);
                if (!nextButtonGuide.isVisible()) {
                    nextButtonGuide.setVisible(true);
                }
                if ((leapedPageNum == guidePage) && skippedPressed) {
                    System.out.println("back action skippedPressed");
                    skippedPressed = false;
                    guidePage -= skippedPageNum;
                } else if (mustLeapBack && (guidePage == (mustLeapPageNum + 1))) {
                    System.out.println("back action leap");
                    mustLeapBack = false;
                    guidePage = (guidePage - skippedPageNumMinus) - 1;
                } else {
                    guidePage--;
                }

                // Going back past the first guide page returns to the registration form.
                if (guidePage > 0) {
                    setGuidePage("" + guidePage);
                    panelGuide.setVisible(true);
                    panelGuideImage.setVisible(true);
                    panelGuideImage.setBounds(510, 70, 400, 400);
                    mainMenuFrame.add(panelGuideImage);
                    mainMenuFrame.add(panelGuide);
                } else {
                    panelGet.setVisible(true);
                    mainMenuFrame.add(panelGet);
                    mainMenuFrame.setVisible(true);
                }
            }
            if (panelProg.isVisible()) {
                panelReset();
                progPage--;
                if (progPage > 0) {
                    // Mirrors the forward skips in reverse order: the XPhone range, then the XCom
                    // range, then the registration page, which maps to page 3 when registration
                    // was skipped.
                    if ((progPage == RCS.xphoneGuideEndPage) && (!xphoneGuide)) {
                        progPage = RCS.xcomGuideEndPage;
                    }
                    if ((progPage == RCS.xcomGuideEndPage) && (!xcomGuide)) {
                        progPage = RCS.regMailSendPage;
                    }
                    if ((skipRegistration.isSelected()) && (progPage == RCS.regMailSendPage)) {
                        progPage = 3;
                    }
                    // Re-shows Next, which the XTools start page hid while the log was being
                    // awaited.
                    if (checkLogFile) {
                        checkLogFile = false;
                        nextButtonProg.setVisible(true);
                    }
                    setProgPage("" + progPage);
                    panelProg.setVisible(true);
                    panelProgImage.setVisible(true);
                    panelProgImage.setBounds(500, 30, 450, 200);
                    progFrame.add(panelProgImage);
                    progFrame.add(panelProg);
                } else {
                    progFrame.setVisible(false);
                    guidePage--;
                    setGuidePage("" + guidePage);
                    panelGuide.setVisible(true);
                    panelGuideImage.setVisible(true);
                    panelGuideImage.setBounds(510, 70, 400, 400);
                    mainMenuFrame.add(panelGuideImage);
                    mainMenuFrame.add(panelGuide);
                    mainMenuFrame.setVisible(true);
                }
            }
        }

        // Exit only opens the confirmation; Quit there ends the program and Cancel closes the
        // message.
        if ("Exit".equals(actionCommand)) {
            panelInformReset();
            panelExit.setVisible(true);
            informFrame.add(panelExit);
            informFrame.setVisible(true);
            mainMenuFrame.disable();
        }

        // Accepting the license reads the install state and any saved registration from setupFile
        // before the Clients page is shown, so that page and the later form already carry the
        // stored values.
        if ("Confirm".equals(actionCommand)) {
            panelReset();
            checkPreInstall();
            setRegistrationPanel();
            panelLicense.setVisible(false);
            prepareinfoImagePanel(2);
            panelClients.setVisible(true);
            xcomInstalled = false;
            xphoneInstalled = false;
            xtoolsInstalled = false;
            mainMenuFrame.add(panelInfoImage);
            mainMenuFrame.add(panelClients);
        }

        // Returns from any client info page to the Clients page and clears the installed flags.
        if ("Abort Installation".equals(actionCommand)) {
            panelReset();
            panelXCom.setVisible(false);
            panelXPhone.setVisible(false);
            panelXTools.setVisible(false);
            panelClients.setVisible(true);
            xcomInstalled = false;
            xphoneInstalled = false;
            xtoolsInstalled = false;
            mainMenuFrame.add(panelClients);
        }

        // The dialog that is open decides which window gets focus back: the wait or failure
        // message returns to progFrame, the others to mainMenuFrame.
        if ("Cancel".equals(actionCommand)) {
            if (panelExit.isVisible()) {
                panelInformReset();
                informFrame.dispose();
                mainMenuFrame.enable();
                mainMenuFrame.toFront();
            }

            if (panelCustomerApprove.isVisible()) {
                panelInformReset();
                informFrame.dispose();
                mainMenuFrame.enable();
                mainMenuFrame.toFront();
            }

            if (panelPleaseWait.isVisible()) {
                panelInformReset();
                informFrame.dispose();
                progFrame.enable();
                progFrame.toFront();
            }
        }

        if ("Quit".equals(actionCommand)) {
            System.exit(0);
        }

        // Ok on the XTools fault message leaves the guide and programming flow, closes both extra
        // windows and sets both page counters back to 0. Every other Ok just closes the message.
        if ("Ok".equals(actionCommand)) {
            if (panelXToolsFault.isVisible()) {
                panelInformReset();
                panelXToolsFault.setVisible(false);
                panelMainMenu.setVisible(true);
                mainMenuFrame.enable();
                mainMenuFrame.add(panelMainMenu);
                mainMenuFrame.setVisible(true);
                informFrame.dispose();
                progFrame.dispose();

                guidePage = 0;
                progPage = 0;
            } else {
                panelInformReset();
                informFrame.dispose();
                mainMenuFrame.enable();
                mainMenuFrame.toFront();
            }
        }

        // Try Again rereads the log for the DHCP panel, or restarts the delayed upload from the
        // failure message.
        if ("Try Again".equals(actionCommand)) {
            if (panelDhcp.isVisible()) {
                panelDhcp.removeAll();
                panelInformReset();
                numOfEqp = 0;
                prepareDhcpPanel();
            }

            if (panelPleaseWait.isVisible()) {
                panelInformReset();
                panelPleaseWait.removeAll();
                panelPleaseWait.add(pleaseWaitText);
                panelPleaseWait.setVisible(true);
                informFrame.add(panelPleaseWait);
                informFrame.setVisible(true);
                lateStartSend.start();
            }
        }

        if ("Dir Change".equals(actionCommand)) {
            if (proInst.isSelected()) {
                instLocField.setEditable(true);
            }
            if (!proInst.isSelected()) {
                instLocField.setEditable(false);
            }
        }

        // Opens the selected pdf or wav through the Windows shell file association. A list entry
        // has to be selected, since the name is read from the selected value.
        if ("Open".equals(actionCommand)) {
            File thisFile = null;
            File dir = new File(".");
            String currentDir = "";

            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }

            if (scrollDocList.isVisible()) {
                String fileName = docList.getSelectedValue().toString();
                thisFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "pdf" + File.separatorChar + fileName);
            }
            if (scrollRecList.isVisible()) {
                String fileName = recList.getSelectedValue().toString();
                thisFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "wav" + File.separatorChar + fileName);
            }
            try {
                Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", String.valueOf(thisFile) });
            } catch (IOException ex) {
            }
        }

        // The save dialog starts at the selected file. copyFile writes that file to the chosen
        // target, and createNewFile only has an effect when the copy produced nothing.
        if ("Save".equals(actionCommand)) {
            File thisFile = null;
            File dir = new File(".");
            String currentDir = "";

            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }

            if (scrollDocList.isVisible()) {
                String fileName = docList.getSelectedValue().toString();
                thisFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "pdf" + File.separatorChar + fileName);
            }
            if (scrollRecList.isVisible()) {
                String fileName = recList.getSelectedValue().toString();
                thisFile = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "wav" + File.separatorChar + fileName);
            }

            fileChoose = new JFileChooser(thisFile);
            int returnVal = fileChoose.showSaveDialog(this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fileChoose.getSelectedFile();

                try {
                    copyFile(file, thisFile);
                    file.createNewFile();
                } catch (IOException ex) {
                    createFileError();
                }
            }
        }


        if (("Skip Reg".equals(actionCommand)) && (panelSkipRegistration.isVisible())) {
            panelInformReset();
            panelReset();
            informFrame.dispose();
            guidePage = 1;
            setGuidePage("" + guidePage);
            panelGuide.setVisible(true);
            panelGuideImage.setVisible(true);
            panelGuideImage.setBounds(510, 70, 400, 400);
            mainMenuFrame.add(panelGuideImage);
            mainMenuFrame.add(panelGuide);
            mainMenuFrame.enable();
            mainMenuFrame.toFront();
        }

        // Jumps skippedPageNum pages ahead of the current page, as read from the >+N header.
        // leapedPageNum lets Back return in one step.
        if ("Skip".equals(actionCommand)) {
            nextButtonGuide.setVisible(true);
            nextAction = false;
            skipThisSection = false;
            skipSectionButton.setVisible(false);
            continueSectionButton.setVisible(false);
            skippedPressed = true;
            panelReset();
            guidePage = skippedPageNum + guidePage;
            leapedPageNum = guidePage;
            setGuidePage("" + guidePage);
            panelGuide.setVisible(true);
            panelGuideImage.setVisible(true);
            panelGuideImage.setBounds(510, 70, 400, 400);
            mainMenuFrame.add(panelGuideImage);
            mainMenuFrame.add(panelGuide);
            mainMenuFrame.enable();
            mainMenuFrame.toFront();
        }

        // Declines the offered skip and moves on one page, without the check box and >- handling
        // that Next performs.
        if ("Continue".equals(actionCommand)) {
            nextButtonGuide.setVisible(true);
            skipSectionButton.setVisible(false);
            continueSectionButton.setVisible(false);
            nextAction = true;
            panelReset();
            guidePage++;
            setGuidePage("" + guidePage);
            panelGuide.setVisible(true);
            panelGuideImage.setVisible(true);
            panelGuideImage.setBounds(510, 70, 400, 400);
            mainMenuFrame.add(panelGuideImage);
            mainMenuFrame.add(panelGuide);
            mainMenuFrame.enable();
            mainMenuFrame.toFront();
        }

        // Records the chosen .bin file and rewrites xt.bat so that its xtools.exe call gains -P
        // and that file's path. It needs installLocation, which the Clients step sets.
        if ("Parameter".equals(actionCommand))
        {
            parameterSelected = true;
            parameterName = paramBox.getSelectedItem().toString();
            createBatFile();
        }
    }


	/**
	 * Fires once after the intro delay and stops itself first. With several languages it only
	 * clears the message window and leaves the choice to the user. With exactly one it selects
	 * that file and runs the same steps as the Language action. With none it ends the program.
	 */
	Timer endIntro = new Timer(RCS.endIntroTimer, new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			File dir = new File(".");
			String currentDir = "";
			try {
				currentDir = dir.getCanonicalPath();
			} catch (IOException e1) {
			}
			endIntro.stop();
			if (numLang>1){
				panelInformReset();
			}
			else if (numLang==1){
				// Lists prs again instead of using lanBox, whose entries are language names by now
				// rather than file names.
				String[] lanFileArray = DirectoryReader("prs","in",true);
				lanFileName = lanFileArray[0];
				lanFileFirstName = lanFileName.substring(0, lanFileName.indexOf("."));				
				setLanOptions();
				selectLabelLanguage();
				startPanes();
				startFrames();
				panelReset();
				File xtoolsFile = new File(readInf(RCS.installLocationLine)+File.separatorChar+"xtools.exe");
				if (xtoolsFile.exists()){
					xtoolsButton.setVisible(true);
					recommendXTools.setVisible(true);
				}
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
	
	/**
	 * Runs the upload after RCS.lateSendTimer, so the wait message can paint first; the transfer
	 * itself still runs on the Swing event thread. On success it closes the message and hands
	 * focus back to progFrame. On failure ftpSend has already replaced the message with Try Again
	 * and Cancel, so progFrame stays disabled.
	 */
	Timer lateStartSend = new Timer(RCS.lateSendTimer, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			progFrame.disable();
			progFrame.toBack();
    		mailFail = false;
			sendMyMail();
			if (!mailFail){
				mailSend = true;
				informFrame.dispose();
				progFrame.enable();
				progFrame.toFront();
			}
			// The timer would repeat otherwise; stopping it here limits each start to one upload.
			endThisTimer();
		}	
	});
	
	/**
	 * Repeats every RCS.showNextButtonTimer milliseconds. Each tick rereads logD00.txt from the
	 * install folder and reparses it through getXID. It shows Next and stops once the log has at
	 * least two lines and a full XID was found.
	 */
	Timer showNextButtonProg = new Timer (RCS.showNextButtonTimer, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			checkLogFile = true;
			File logFile = new File(readInf(RCS.installLocationLine)+File.separatorChar+"logD00.txt");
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
					inFile.close();
				} catch (IOException e) {
				}	
				prepareDhcpPanel();
				// dhcpData[0] is the XID, which reaches 32 characters only when getXID read a
				// complete token, so a length above 31 means exactly 32.
				if (numOfLogFile>1 && dhcpData[0].length()>31){
					nextButtonProg.setVisible(true);
					showNextButtonProg.stop();
				}			
			}
		}		
	});
	
	/**
	 * Started by Send. After its delay it closes the message and opens guide page 1, then stops
	 * itself.
	 */
	Timer continueToGuide = new Timer(RCS.continueToGuideTimer, new ActionListener() {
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
			continueToGuide.stop();
		}
	});
	
	/**
	 * Started by setProgPage when xt.bat is missing. After its delay it closes the message,
	 * restores programming page 1 with Next visible, and stops itself.
	 */
	Timer restartXTools = new Timer(RCS.restartXtoolsTimer, new ActionListener() {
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
			restartXTools.stop();
		}
	});
	
	/**
	 * Every ftpSend starts this timer. When it fires it calls ftpSend again if the last attempt
	 * did not succeed, then stops itself.
	 */
	Timer ftpResendIfFail = new Timer(RCS.ftpResendIfFail, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			if (!ftpSendSuccess){
				ftpSend();
			}
			ftpResendIfFail.stop();
		}
	});
	
	/**
	 * Rebuilds every component that depends on the language folder: the pdf and wav lists with
	 * their scroll panes, the model list and box, and the parameter box. The new boxes start
	 * hidden with no selection; the Install action shows modelBox, and readLine shows paramBox for
	 * sections marked >&SysPrm. Must run before startFrames, which places these new objects on
	 * their panels.
	 */
	public void setLanOptions(){                               	
		// With useFilter false the extension is ignored, so every entry of the folder is listed,
		// subfolders included.
		docList = new JList(DirectoryReader(lanFileFirstName+File.separatorChar+"pdf","",false));
        recList = new JList(DirectoryReader(lanFileFirstName+File.separatorChar+"wav","",false));
		scrollDocList = new JScrollPane(docList,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);       
		scrollDocList.setBounds(430,145,240,280);
		scrollDocList.setVisible(false);
		scrollRecList = new JScrollPane(recList,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);  
		scrollRecList.setBounds(430,145,240,280);
		scrollRecList.setVisible(false);
		// Same rule as in start, now with lanFileFirstName pointing at the chosen language's
		// images.
		if(guideOptions("m")!= null && guideOptions("u")!=null) {
			models = new String [] {guideOptions("n"),guideOptions("u"),guideOptions("m")};
		} else if (guideOptions("m")!= null){
			models = new String [] {guideOptions("n"),guideOptions("m")};
		} else if (guideOptions("u")!= null){
			models = new String [] {guideOptions("n"),guideOptions("u")};
		} else {
			models = new String [] {guideOptions("n")};
		}
		// Open and Save belong to the old lists, so they are hidden together with them.
		if (saveButton.isVisible()){
			saveButton.setVisible(false);
			openButtonMainMenu.setVisible(false);
		}
		modelBox = new JComboBox(models);                              
		modelBox.setBounds(RCS.modelBoxDim);                      
		modelBox.setForeground(RCS.textColor);                                
		modelBox.setBorder(thickBorder);                                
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
	
	/**
	 * Compares the two e-mail entries and, through checkInvalidEmail, the shape of the address. It
	 * only opens a message and returns nothing, so the later checks in Next still run.
	 */
	public void checkEmailFields(){
		
		String userEmail = emailField.getText();
		String userRepeatEmail = emailRepeatField.getText();
		boolean invalidEmail = checkInvalidEmail();
		
		// Shows the message when the two entries differ or checkInvalidEmail reports a bad address.
		// The visibility check keeps a second message from stacking on one already open.
		if ((!userEmail.equals(userRepeatEmail) || invalidEmail) && !informFrame.isVisible()){
			panelInformReset();
			// the wrong-folder message may have replaced the panel's own children
			panelInform.removeAll();
			panelInform.add(okButton);
			panelInform.add(informText);
			panelInform.add(informText2);
			panelInform.setVisible(true);
		     informFrame.add(panelInform);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		}

}
	
	/**
	 * Every phone, SMS and fax part that is filled in must parse as a double, and a failing one
	 * opens the NonText message. Because parsing is done by Double.parseDouble, entries such as
	 * "-3", "12.5" or "1e5" pass as well.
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
	 * True when Double.parseDouble accepts s after trimming surrounding whitespace; signs,
	 * decimals, exponents, NaN and Infinity all count as numbers.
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
	 * The exact negation of isNum: true whenever Double.parseDouble rejects s.
	 */
	public static boolean isText(String s) {
	    try {
	        Double.parseDouble(s);
	    } catch(NumberFormatException nfe) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Opens the message only while informFrame is hidden, so one message never stacks on another.
	 */
	public void NonText(){
		if (!informFrame.isVisible()){
			panelInformReset();
		     panelInformNonText.setVisible(true);
		     informFrame.add(panelInformNonText);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		}
	}
	
	/**
	 * Same guard as NonText, for text fields that parse as numbers.
	 */
	public void NonInt(){
		if (!informFrame.isVisible()){
			panelInformReset();
			panelInformNonInt.setVisible(true);
		     informFrame.add(panelInformNonInt);
		     informFrame.setVisible(true);
		     mainMenuFrame.disable();
		     panelInformNonText.disable();
		}
	}
	
	/**
	 * The e-mail, e-mail repeat, name, surname, phone code and phone number fields are required.
	 * This check opens its message whether or not another is already up, which is why Next runs it
	 * first.
	 */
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
	
		/**
		 * Company, name, surname and title must not parse as a number when filled in. For example,
		 * "123" opens the NonInt message and "A1" passes.
		 */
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
	public boolean checkInvalidEmail(){
		String userEmail = emailField.getText();
		boolean emailWrong = true;
		int numAt = userEmail.indexOf("@");
		int numDot = userEmail.lastIndexOf(".");
		if (numAt>0 && numDot >2){
			emailWrong = false;
		}
	return emailWrong;
	}
	
	@Override
	public void keyPressed(KeyEvent event) {
	}


	public void keyTyped(KeyEvent e) {	}
	
	/**
	 * After each key release, every field longer than its RCS limit is cut back to that many
	 * leading characters and the toolkit beeps. With a limit of 10, pasting 15 characters keeps
	 * the first 10. All fields are checked on every release, whichever one has focus.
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
		
		if(companyNameFieldInt > RCS.companyNameMaxChar) {
			try {
				String sub = companyNameField.getText(0, RCS.companyNameMaxChar);
				getToolkit().beep();
				companyNameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(nameFieldInt > RCS.nameMaxChar) {
			try {
				String sub = nameField.getText(0, RCS.nameMaxChar);
				getToolkit().beep();
				nameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(sirnameFieldInt > RCS.sirNameMaxChar) {
			try {
				String sub = sirnameField.getText(0, RCS.sirNameMaxChar);
				getToolkit().beep();
				sirnameField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(titleFieldInt > RCS.titleMaxChar) {
			try {
				String sub = titleField.getText(0, RCS.titleMaxChar);
				getToolkit().beep();
				titleField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(emailFieldInt > RCS.emailMaxChar) {
			try {
				String sub = emailField.getText(0, RCS.emailMaxChar);
				getToolkit().beep();
				emailField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(emailRepeatFieldInt > RCS.emailMaxChar) {
			try {
				String sub = emailRepeatField.getText(0, RCS.emailMaxChar);
				getToolkit().beep();
				emailRepeatField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(phoneNumberCodeFieldInt > RCS.phoneCodeMaxChar) {
			try {
				String sub = phoneNumberCodeField.getText(0, RCS.phoneCodeMaxChar);
				getToolkit().beep();
				phoneNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(phoneNumberFieldInt > RCS.phoneNumMaxChar) {
			try {
				String sub = phoneNumberField.getText(0, RCS.phoneNumMaxChar);
				getToolkit().beep();
				phoneNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(smsNumberCodeFieldInt > RCS.phoneCodeMaxChar) {
			try {
				String sub = smsNumberCodeField.getText(0, RCS.phoneCodeMaxChar);
				getToolkit().beep();
				smsNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(smsNumberFieldInt > RCS.phoneNumMaxChar) {
			try {
				String sub = smsNumberField.getText(0, RCS.phoneNumMaxChar);
				getToolkit().beep();
				smsNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(faxNumberCodeFieldInt > RCS.phoneCodeMaxChar) {
			try {
				String sub = faxNumberCodeField.getText(0, RCS.phoneCodeMaxChar);
				getToolkit().beep();
				faxNumberCodeField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(faxNumberFieldInt > RCS.phoneNumMaxChar) {
			try {
				String sub = faxNumberField.getText(0, RCS.phoneNumMaxChar);
				getToolkit().beep();
				faxNumberField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressFieldInt > RCS.addressMaxChar) {
			try {
				String sub = addressField.getText(0, RCS.addressMaxChar);
				getToolkit().beep();
				addressField.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressField2Int > RCS.addressMaxChar) {
			try {
				String sub = addressField2.getText(0, RCS.addressMaxChar);
				getToolkit().beep();
				addressField2.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
		if(addressField3Int > RCS.addressMaxChar) {
			try {
				String sub = addressField3.getText(0, RCS.addressMaxChar);
				getToolkit().beep();
				addressField3.setText(sub);
			}
			catch (BadLocationException ble) {}
		}
	}
	
	public void sendMyMail() {
		String notifyMe1 = "E-POSTA ";	
		// notifyMeThis keeps the guide's checkbox texts too, so "E-POSTA " is added to it once,
		// however often the record is sent again.
		if(notifyByEmail.isSelected() && !notifyMeThis.contains(notifyMe1)) {
			notifyMeThis += notifyMe1;
		}
		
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
						readLine(RCS.selectedLanguageLine, null) + ";\r\n" +
						resellerNameTextField.getText() + ";\r\n" +
						resellerCodeTextField.getText() + ";\r\n" +
						resellerTechTextField.getText() + ";";
		
		ftpSend();
	}

	//kontrol paneli gösterir.
	public void checkCustomerApprove() {
		// The approval dialog appears only if no earlier check in Next has opened a message.
		if(informFrame.isVisible() == false) {
			
			panelInformReset();
			panelCustomerApprove.setVisible(true);
			informFrame.add(panelCustomerApprove);
			informFrame.setVisible(true);
			mainMenuFrame.disable();
		}
	}

	//atlama işlemini kontrol paneli gösterir.
	public void checkReallySkipRegistration() {
		// Opens without testing informFrame, because Next calls this only on the skip path, where
		// no field check has run.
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
	 * Sets every visible text from the language file: numbered lines through the RCS line
	 * constants, and long texts from the <H1> to <H4>, <Wellcome>, <Reg Detail> and <Disable UAC>
	 * sections. Each readLine call rereads the file from the start. The section reads also run
	 * readLine's marker handling, so they set cbLicense, licenseText, paramBox and skipThisSection
	 * according to those headers.
	 */
	public void selectLabelLanguage() {
		//dil seçeneğine göre yazıları ayarlar.
		menuNameText.setText(readLine(RCS.mainMenuTitleLine, null) + " " + RCS.versionNumber + readVer());
		agreementLicense.setText(readLine(0, "<H1>"));
		xcomInfo.setText(readLine(0, "<H2>"));
		xphoneInfo.setText(readLine(0, "<H3>"));
		xtoolsInfo.setText(readLine(0, "<H4>"));
		startInstall.setText(readLine(0, "<Wellcome>"));
		regDetail.setText(readLine(0, "<Reg Detail>"));
		
		// Placeholders; setProgPage and setGuidePage replace them with the page sections.
		progGuide.setText("temp text");
		mechGuide.setText("temp text");
		
		infoPro.setText(readLine(RCS.changeInstallLocationLine, null));
		// The default install location is a line of the language file, so it can differ per
		// language.
		instLocField.setText(readLine(RCS.defaultInstallLocationLine, null));
		installationButton.setText(readLine(RCS.installButtonLine, null));
		nextButton.setText(readLine(RCS.nextButtonLine, null));
		backButton.setText(readLine(RCS.backButtonLine, null));
		backButtonLicense.setText(readLine(RCS.backButtonLine, null));
		exitButton.setText(readLine(RCS.exitButtonLine, null));
		nextButtonMainMenu.setText(readLine(RCS.nextButtonLine, null));
		skipSectionButton.setText(readLine(RCS.skipButtonLine, null));
		continueSectionButton.setText(readLine(RCS.continueButtonLine, null));
		backButtonMainMenu.setText(readLine(RCS.backButtonLine, null));
		exitButtonMainMenu.setText(readLine(RCS.exitButtonLine, null));
		nextButtonGuide.setText(readLine(RCS.nextButtonLine, null));
		backButtonGuide.setText(readLine(RCS.backButtonLine, null));
		exitButtonGuide.setText(readLine(RCS.exitButtonLine, null));
		nextButtonProg.setText(readLine(RCS.nextButtonLine, null));
		backButtonProg.setText(readLine(RCS.backButtonLine, null));
		exitButtonProg.setText(readLine(RCS.exitButtonLine, null));
		nextButtonClients.setText(readLine(RCS.nextButtonLine, null));
		backButtonClients.setText(readLine(RCS.backButtonLine, null));
		exitButtonClients.setText(readLine(RCS.exitButtonLine, null));
		
		nextButtonXPhone.setText(readLine(RCS.nextButtonLine, null));
		abortButtonXPhone.setText(readLine(RCS.backButtonLine, null));
		exitButtonXPhone.setText(readLine(RCS.exitButtonLine, null));
		nextButtonXCom.setText(readLine(RCS.nextButtonLine, null));
		abortButtonXCom.setText(readLine(RCS.backButtonLine, null));
		exitButtonXCom.setText(readLine(RCS.exitButtonLine, null));
		nextButtonXTools.setText(readLine(RCS.nextButtonLine, null));
		abortButtonXTools.setText(readLine(RCS.backButtonLine, null));
		exitButtonXTools.setText(readLine(RCS.exitButtonLine, null));
				
		exitButton2.setText(readLine(RCS.exitButtonLine, null));
		confirmButton.setText(readLine(RCS.confirmButtonLine, null));
		quitButton.setText(readLine(RCS.quitButtonLine, null));
		cancelButton.setText(readLine(RCS.cancelButtonLine, null));
		cancelButton2.setText(readLine(RCS.cancelButtonLine, null));
		okButton.setText(readLine(RCS.okButtonLine, null));
		okButton2.setText(readLine(RCS.okButtonLine, null));
		okButton3.setText(readLine(RCS.okButtonLine, null));
		okButton4.setText(readLine(RCS.okButtonLine, null));
		okButton5.setText(readLine(RCS.okButtonLine, null));
		okButton6.setText(readLine(RCS.okButtonLine, null));
		okButton7.setText(readLine(RCS.okButtonLine, null));
		okButton8.setText(readLine(RCS.okButtonLine, null));
		nextButton2.setText(readLine(RCS.nextButtonLine, null));
		exitButton3.setText(readLine(RCS.exitButtonLine, null));
		confirmButton2.setText(readLine(RCS.confirmButtonLine, null));
		cancelButton3.setText(readLine(RCS.cancelButtonLine, null));
		approveButton.setText(readLine(RCS.confirmButtonLine, null));
		cancelButton4.setText(readLine(RCS.cancelButtonLine, null));
		cancelButton5.setText(readLine(RCS.cancelButtonLine, null));

		documentsButton.setText(readLine(RCS.documentsButtonLine, null));
		recoursesButton.setText(readLine(RCS.recourcesButtonLine, null));
		saveButton.setText(readLine(RCS.saveButtonLine, null));
		openButtonMainMenu.setText(readLine(RCS.openButtonLine, null));
		xtoolsButton.setText(readLine(RCS.xtoolsButtonLine, null));
		setupButton.setText(readLine(RCS.setupButtonLine, null));
		abortButton.setText(readLine(RCS.backButtonLine, null));
		companyName.setText(readLine(RCS.companyNameTitleLine, null));
		registrationTitleText.setText(readLine(RCS.registrationTitleTextLine, null));
		name.setText(readLine(RCS.NameTitleLine, null));
		sirname.setText(readLine(RCS.SirnameTitleLine, null));
		title.setText(readLine(RCS.titleLine, null));
		email.setText(readLine(RCS.emailTitleLine, null));
		emailRepeat.setText(readLine(RCS.emailRepeatTitleLine, null));
		phoneNumber.setText(readLine(RCS.phoneTitleLine, null));
		smsNumber.setText(readLine(RCS.smsTitleLine, null));
		faxNumber.setText(readLine(RCS.faxTitleLine, null));
		address.setText(readLine(RCS.addressTitleLine, null));
		notifyText.setText(readLine(RCS.notifyTitleLine, null));
		notifyTextEmail.setText(readLine(RCS.notifyEmailTitleLine, null));
		
		exitText.setText(readLine(RCS.exitTextLine, null));
		exitText.setHorizontalAlignment(SwingConstants.CENTER);
		exitText2.setText(readLine(RCS.exitText2Line, null));
		exitText2.setHorizontalAlignment(SwingConstants.CENTER);
		informText.setText(readLine(RCS.informTextLine, null));
		informText.setHorizontalAlignment(SwingConstants.CENTER);
		informText2.setText(readLine(RCS.informText2Line, null));
		informText2.setHorizontalAlignment(SwingConstants.CENTER);
		informTextEmpty.setText(readLine(RCS.informTextEmptyLine, null));
		informTextEmpty.setHorizontalAlignment(SwingConstants.CENTER);
		informTextEmpty2.setText(readLine(RCS.informTextEmpty2Line, null));
		informTextEmpty2.setHorizontalAlignment(SwingConstants.CENTER);
		informNonText.setText(readLine(RCS.informNonTextLine, null));
		informNonText.setHorizontalAlignment(SwingConstants.CENTER);
		informNonText2.setText(readLine(RCS.informNonText2Line, null));
		informNonText2.setHorizontalAlignment(SwingConstants.CENTER);
		informNonInt.setText(readLine(RCS.informNonIntTextLine, null));
		informNonInt.setHorizontalAlignment(SwingConstants.CENTER);
		informNonInt2.setText(readLine(RCS.informNonIntText2Line, null));
		informNonInt2.setHorizontalAlignment(SwingConstants.CENTER);
		customerApproveText.setText(readLine(RCS.customerApproveTextLine, null));
		customerApproveText.setHorizontalAlignment(SwingConstants.CENTER);
		pleaseWaitText.setText(readLine(RCS.pleaseWaitTextLine, null));
		pleaseWaitText.setHorizontalAlignment(SwingConstants.CENTER);
		skipRegistrationText.setText(readLine(RCS.skipRegistrationTextLine, null));
		skipRegistrationApproveText.setText(readLine(RCS.skipRegistrationApproveTextLine, null));
		skipRegistrationApproveText.setHorizontalAlignment(SwingConstants.CENTER);
		xtoolsInstallFaultText.setText(readLine(RCS.xtoolsInstallFaultTextLine, null));
		tryButton.setText(readLine(RCS.tryButtonLine, null));
		tryButton2.setText(readLine(RCS.tryButtonLine, null));
		laterWillSendText.setText(readLine(RCS.laterWillSendTextLine, null));
		laterWillSendText.setHorizontalAlignment(SwingConstants.CENTER);
		emailFailureText.setText(readLine(RCS.emailFailureTextLine, null));
		emailFailureText.setHorizontalAlignment(SwingConstants.CENTER);
		resellerNameText.setText(readLine(RCS.resellerNameTextLine, null));
		resellerCodeText.setText(readLine(RCS.resellerCodeTextLine, null));
		resellerGenText.setText(readLine(RCS.resellerGenTextLine, null));
		resellerTechText.setText(readLine(RCS.resellerTechTextLine, null));
		wrongDirectoryNameText.setText(readLine(RCS.wrongDirectoryNameTextLine, null));
		wrongDirectoryNameText.setHorizontalAlignment(SwingConstants.CENTER);
		disableUAC.setText(readLine(0, "<Disable UAC>"));
	}

 // Returns the specified line from the language file, or the text of the section marked by header
    public String readLine(int myLine,String header){
        //Find Language file in prs directory
        int startLine = 1;
        File dir = new File(".");
        String currentDir = "";
        String textFile = "";
        // Cleared on every call, so it keeps only the check box text of the last section read.
        checkBoxText = "";
		try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {
		}
        File file = new File(currentDir + File.separatorChar + "prs" + File.separatorChar + lanFileName);
		
        // Open the file
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = null;
	        while((line = reader.readLine())!=null){
	            // Line numbers start at 1, so passing 0 never matches; that is how callers ask for
	            // a header section instead. When a caller gives both, whichever comes first in the
	            // file is returned.
	            if (startLine == myLine){
	            	return line;
	            }
	            startLine++;
	            if (header!=null){
		            // Markers follow the header on the same line: >* then the check box text, >+N
		            // for the Skip and Continue buttons, >-N for an automatic leap, and >&SysPrm
		            // for the parameter box. For example, "<U3>+2" sets skippedPageNum to 2 and
		            // hides Next. The number is everything after the first '+' or '-', so nothing
		            // else may follow it.
		            if (line.contains(header)){
			            if (line.contains(">*")){
			            	cbLicense.setVisible(true);
			            	licenseText.setVisible(true);
			            	checkBoxText = line.substring(line.indexOf('*')+1);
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
			            	skippedPageNum = Integer.parseInt(line.substring(line.indexOf('+')+1));
			            }
			            if (line.contains(">-")){
			            	skipThisSection = true;
			            	skippedPageNumMinus = Integer.parseInt(line.substring(line.indexOf('-')+1));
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
			            // Collects the lines after the header until one contains the header
			            // followed by END, each ending in CRLF. For example, "<P2>", two text
			            // lines, then "<P2>END" yields those two lines. Every section needs its
			            // END line.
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
	        // Returns null when neither the line nor the header exists; callers pass that straight
	        // to setText.
	        return null;
		}catch(IOException e){
		}
        return null;
    }
    
 // Returns the specified line from the setup file
    public String readInf(int lineNum){
        // Returns line lineNum of setupFile, counting from 1, or an empty string when the file or
        // that line is missing. Each call opens and reads the whole file.
        int startLine = 1;
        String myText = "";
        // The setup file that the install step writes and saveRegData rewrites.
        try (BufferedReader input = new BufferedReader(new FileReader(setupFile))) {
            String line = null;
            while ((line = input.readLine()) != null) {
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
        // Returns the text after the first '=' of the last line containing "version=" in
        // autorun.inf in the working directory, or an empty string.
        File dir = new File(".");
        String currentDir = "";
        String versionLine = "";
        try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e) {
		}
        File file = new File(currentDir + File.separatorChar + "autorun.inf");

        // Parse all lines
        try (BufferedReader input = new BufferedReader(new FileReader(file))) {
            String line = null;
            while ((line = input.readLine()) != null) {
            	if (line.contains("version=")){
            		versionLine = line.substring(line.indexOf("=")+1);
            	}
            }
            return versionLine;
        }catch(IOException e){
		}
		return versionLine;
    }
    
	/**
	 * Lists the files of one of four folders below the working directory. folderName must be
	 * exactly "prs" or <lanFileFirstName>/pdf, /wav or /prm, because no other name sets folder.
	 * With useFilter, only names ending in '.' plus ext in any case pass: ext "in" keeps
	 * "english.IN" but not "english.ini". File.list returns null for a missing folder.
	 */
	public String[] DirectoryReader(String folderName, final String ext, boolean useFilter){

		File dir = new File(".");
		String currentDir = "";
		try {
			currentDir = dir.getCanonicalPath();
		} catch (IOException e1) {
		}
		File folder = null;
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
		            return name.toLowerCase().endsWith("."+ext);
		        }
		    });
			return listOfFiles;
		}
		String[] listOfFiles = folder.list();
		return listOfFiles;
	}
    
    public void renameLanFiles(String[] lanFiles){
    	originalLanFileNames = new String[lanFiles.length];
    	// Replace each file name in the box by the language name read from that file
    	for (int j = 0;j < lanFiles.length;j++){
        	// readLine reads lanFileName, so this assignment makes the language name come from
        	// file j. After the loop, lanFileName holds the last file's name until the setupFile
        	// branch below replaces it.
        	lanFileName = lanBox.getItemAt(j).toString();
        	originalLanFileNames[j] = lanFileName;
        	// Removing and then inserting at the same index keeps the list order while swapping
        	// the file name for the language name. lanFiles must not be longer than the number of
        	// entries in lanBox.
        	lanBox.removeItemAt(j);
        	lanBox.insertItemAt(readLine(RCS.selectedLanguageLine,null),j);
        }
    	// setupFile must be set before this call. When it exists, line 2 of the setup file picks the
    	// language file, and line 70 of that file is the prompt.
    	if (setupFile.exists()){
    		lanFileName = readInf(RCS.languageFileNameLine);
    		languageSelectText.setText(readLine(RCS.selectLanguageLine,null));
    		languageSelectText.setHorizontalAlignment(JLabel.CENTER);
    	}
    	else{
    		languageSelectText.setText("Please select your language");
    		languageSelectText.setHorizontalAlignment(JLabel.CENTER);
    	}
	}
	
    /**
     * Copies sourceFile to destFile in 1 KB chunks; the destination comes first. The source is
     * opened before the destination, so a missing source leaves destFile untouched. Every error is
     * swallowed.
     */
    public void copyFile(File destFile, File sourceFile){
    	try (InputStream in = new FileInputStream(sourceFile);
			OutputStream out = new FileOutputStream(destFile)) {
    
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0){
				out.write(buf, 0, len);
			}
    	}catch (FileNotFoundException ex) {
    	}catch (IOException e) {
    	}
    }
    
    /**
     * Shows guide page pageNum for the chosen model. The text comes from section
     * <MODELCODE+pageNum>, e.g. modelCode "u" and page 3 give <U3>, and the picture is u3.jpg or
     * else u3.gif as an animated icon. When neither picture exists the guide is finished: the main
     * window is hidden and progFrame opens on programming page 1.
     */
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
        // When no .jpg exists, imageFile still names the .jpg, so the stream opened here is the
        // .gif one and is read only through the animated-icon branch.
        if (imageFile.exists() && imageFile.getName().contains(".jpg")){
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + modelCode+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + modelCode+pageNum+ ".gif");
        }

        if (imageFile.exists()){
            try {
				guideImage = ImageIO.read(guide);
			} catch (IOException e) {
			}
            // Replaces the field. Callers set its bounds and add it to the frame after this
            // returns.
            panelGuideImage = new ImagePanel(guideImage);
        }
        else if (animatedPicture == true){
            // The animated case reuses the current panelGuideImage and centres the icon label in
            // it with a BorderLayout.
            panelGuideImage.setLayout(new BorderLayout());
			animatedPicture = false;
	        mechGuide.setCaretPosition(1);
		     mechGuide.moveCaretPosition(1);
            guideImageGif.setIcon(gifImageIcon);
            panelGuideImage.add(guideImageGif,BorderLayout.CENTER);
        }
        else{
        	mainMenuFrame.setVisible(false);

            // progPage is not changed here. The Next branch for progFrame, which runs in the same
            // click, then counts from the previous value.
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
    
    /**
     * Loads a<pageNum>.jpg or a<pageNum>.gif from the language images and replaces panelInfoImage
     * with a 400 by 400 panel at 510,70. When neither file exists, the previous panelInfoImage
     * remains and callers add it again.
     */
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
        if (imageFile.getName().contains(".jpg")){
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + "a"+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + "a"+pageNum+ ".gif");
        }
        if (imageFile.exists()){
            try {
				infoImage = ImageIO.read(guide);
			} catch (IOException e) {
			}
            panelInfoImage = new ImagePanel(infoImage);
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
    /**
     * Fills progGuide from section <P+pageNum> and the picture p<pageNum>. A missing picture ends
     * the program, which is how the last programming page finishes setup. The XTools start page
     * also runs xt.bat or shows the No XTools text and schedules restartXTools. The registration
     * page starts the delayed upload unless mailSend is already true.
     */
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
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + "p"+pageNum + ".jpg");
        }
        else{
			guide = this.getClass().getResourceAsStream(lanFileFirstName + "/" + "images" + "/" + "p"+pageNum+ ".gif");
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
        if (pageNum.equals(RCS.xtoolsStartPageString)){
            // Line 1 of the setup file is read as the directory holding xt.bat.
            File xtoolsBatch = new File(readInf(RCS.installLocationLine)+File.separatorChar+"xt.bat");
            if (xtoolsBatch.exists()){
            	String batPath = readInf(RCS.installLocationLine)+File.separatorChar+"xt.bat";
				try {
                	Runtime.getRuntime().exec(batPath);
				} catch (IOException e1) {
				}
            }
            else{
            	// Without xt.bat the No XTools text is shown in the DHCP message panel, and
            	// restartXTools brings programming page 1 back after its delay.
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
                // Lets this message close by its frame button, unlike the DO_NOTHING_ON_CLOSE set
                // in the Language action; the setting stays for later messages.
                informFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                informFrame.setAlwaysOnTop(true);
                restartXTools.start();
            }
        }
        if (pageNum.equals(RCS.regMailSendPageString)){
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


   /**
    * Only refreshes dhcpData from getXID; the DHCP labels are not written here.
    */
   public void prepareDhcpPanel(){

    dhcpData = getXID();   
  
    }
   
  
  /**
   * Scans logD00.txt in the install folder for the first line after the first that contains "px24"
   * plus modelCode, in any case. On that line, non-space characters build a token, and a space
   * before the token reaches 32 characters discards it. The first 32-character token is the XID,
   * and the following space-separated tokens become IP, mask, gateway and DNS in that order.
   * Example: "Px24u <32 chars> a b c d" gives {XID,"a","b","c","d"}.
   */
  public String[] getXID(){  // gets XID and DHCP values
      XID = "";
      String DHCP_IP = "";  // 1
      String DHCP_GW = "";  // 3
      String DHCP_SM = "";  // 2
      String DHCP_DNS = ""; // 4
      boolean passDHCP = false;
      int lineCount = 0;
      int seriesCount = 0;
      int countForXID = 0;
      File fileLOG = new File(readInf(RCS.installLocationLine)+File.separatorChar + "logD00" + ".txt");
       if (fileLOG.exists())  {  
        try (BufferedReader reader=new BufferedReader(new FileReader(fileLOG))) {
             String line = null;
             wrongDate = false;
             boolean xymphonyFound = false;
             while ((line=reader.readLine())!=null) {  
                 if(lineCount>0 && !xymphonyFound && line.toLowerCase().contains("Px24".toLowerCase()+modelCode.toLowerCase())){ // reading starts from the second line
                     xymphonyFound = true;      
                     xtoolsLine = line; 
                     boolean getModel = true;
                   // A line is read character by character. The first phase looks for the XID;
                   // passDHCP switches to splitting the rest of the line into the four fields.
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
                           // Stepping j onto the separator after the 32nd character lets the block
                           // below see a space after a non-space in this same pass, which starts
                           // series 1.
                           if(countForXID==32) {
                               passDHCP = true;
                               if (j+1< line.length())  j++; 
                           }
                         if(line.charAt(j)==" ".charAt(0) && countForXID!=32) {countForXID = 0;XID ="";modelName="";}
                       }       
                       if (passDHCP){
                           int i = j-1;
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==1) DHCP_IP = DHCP_IP + line.charAt(j); 
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==2) DHCP_SM = DHCP_SM + line.charAt(j);
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==3) DHCP_GW = DHCP_GW + line.charAt(j);
                           if(line.charAt(j)!=" ".charAt(0) && seriesCount==4) DHCP_DNS = DHCP_DNS + line.charAt(j);
                           // A series ends only at a space that follows a non-space, so runs of
                           // several spaces count as one separator.
                           if(line.charAt(j)==" ".charAt(0) && line.charAt(i)!=" ".charAt(0)){
                                seriesCount++;
                            }
                       }
                   }
                 }
                 lineCount++;
              }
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

  /**
   * form must be the literal "datehour" or "date", because it is compared by reference. They give
   * "dd.MM.yyyy HH:mm" and "yyyy-MM-dd" respectively.
   */
  public static String now(String form) { 
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = null; 
        if(form=="datehour") sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
        if(form=="date") sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime()); 
    }

  /**
   * Writes xt.bat: change to the drive root, switch to the drive given by the first two characters
   * of installLocation, cd into it, delete the old logD00.txt, then run xtools.exe. For C:\XT,
   * model Px24u and only XCom ticked, the last line is @"C:\XT\xtools.exe" "-dPx24u r5 -XCom".
   * Deleting the log first means the log polling sees only what the new run writes.
   */
  public void createBatFile() {    // creates the file that runs the XTools with selected models and parameter
      File batFile = new File(installLocation+File.separatorChar+"xt.bat");    
      File dir = new File(".");
      String currentDir = "";
        try {
            currentDir = dir.getCanonicalPath();
        } catch (IOException e) {}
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
                              // The parameter path is built from the working directory, the
                              // language's prm folder and the chosen file name.
                              if(parameterSelected) // if parameter is selected
                               batContents = batContents + " -P" + currentDir +"\\"+ lanFileFirstName+File.separatorChar+"prm"+ "\\" +parameterName;                             
                              batContents = batContents+  "\"";
      PrintWriter pwBat = null;
      // A failure to create or to open the file shows the UAC panel; the write is still attempted.
      try {batFile.createNewFile();} catch (IOException e1) {this.createFileError();}
      try {pwBat = new PrintWriter(new FileWriter(batFile));
      pwBat.print(batContents);
      pwBat.flush();
      pwBat.close();    }catch (IOException e) {this.createFileError();}
  }   
  /**
   * For each of xtools.exe, XPhone.exe and XCom.exe in the recorded install location, sets that
   * client's Clients-page label to the already-installed or the to-install text.
   */
  public void checkPreInstall(){     
      xtoolsIns = new File(readInf(RCS.installLocationLine)+File.separatorChar+"xtools.exe");
      xphoneIns = new File(readInf(RCS.installLocationLine)+File.separatorChar+"XPhone.exe");
      xcomIns = new File(readInf(RCS.installLocationLine)+File.separatorChar+"XCom.exe");
      
      if(xtoolsIns.exists()) infoXTools.setText(readLine(RCS.xtoolsAlreadyInstalledLine,null)); else infoXTools.setText(readLine(RCS.xtoolsInstallLine,null));
      if(xphoneIns.exists()) infoXPhone.setText(readLine(RCS.xphoneAlreadyInstalledLine,null)); else infoXPhone.setText(readLine(RCS.xphoneInstallLine,null));
      if(xcomIns.exists()) infoXCom.setText(readLine(RCS.xcomAlreadyInstalledLine,null)); else infoXCom.setText(readLine(RCS.xcomInstallLine,null));

  }
  
  /**
   * Reads back the record saveRegData wrote. The first test also matches "not registered yet", so
   * a record saved after a failed upload fills the fields too, and the second test then unticks
   * skipRegistration and clears registeredUser. Phone-style lines "12 345678;" are split at the
   * first space into code and number. The address line is cut at 34-character steps, skipping the
   * characters at 34 and 69.
   */
  public void setRegistrationPanel(){ // put saved user info in the text boxes
      if(readInf(3).contains("registered")){
       instLocField.setText(readInf(RCS.installLocationLine).replace(";",""));
       skipRegistrationText.setText(readLine(RCS.alreadyRegisteredLine,null));
       skipRegistration.setSelected(true);
       nameField.setText(readInf(4).replace(";",""));
       sirnameField.setText(readInf(5).replace(";",""));
       emailField.setText(readInf(6).replace(";",""));
       if (readInf(7).length()>0)smsNumberCodeField.setText(readInf(7).substring(0,readInf(7).indexOf(" ")));
       smsNumberField.setText(readInf(7).substring(readInf(7).indexOf(" ")+1).replace(";",""));
       if (readInf(8).length()<35) addressField.setText(readInf(8).replace(";","")); else
       if (readInf(8).length()<70) {addressField.setText(readInf(8).substring(0,34).replace(";",""));addressField2.setText(readInf(8).substring(35).replace(";",""));} else                
       { addressField.setText(readInf(8).substring(0,34).replace(";",""));addressField2.setText(readInf(8).substring(35,69).replace(";",""));addressField3.setText(readInf(8).substring(70).replace(";",""));}
       if (readInf(9).length()>0)phoneNumberCodeField.setText(readInf(9).substring(0,readInf(9).indexOf(" ")));
       phoneNumberField.setText(readInf(9).substring(readInf(9).indexOf(" ")+1).replace(";",""));
       if (readInf(10).length()>0)faxNumberCodeField.setText(readInf(10).substring(0,readInf(10).indexOf(" ")));
       faxNumberField.setText(readInf(10).substring(readInf(10).indexOf(" ")+1).replace(";",""));
       companyNameField.setText(readInf(11).replace(";",""));
       titleField.setText(readInf(12).replace(";",""));
       if(readInf(13).contains("E-POSTA")) notifyByEmail.setSelected(true);
       resellerNameTextField.setText(readInf(16).replace(";",""));
       resellerCodeTextField.setText(readInf(17).replace(";",""));
       resellerTechTextField.setText(readInf(18).replace(";",""));
    	registeredUser = true;
        } 
        if(readInf(3).contains("not")){
          skipRegistrationText.setText(readLine(RCS.skipRegistrationTextLine,null));
          skipRegistration.setSelected(false);
          registeredUser = false;
        } 
  } 
 /**
  * Uploads emailMsgData, encoded as ISO-8859-9, in binary mode as XID_<0 to 9999>.txt, e.g. a
  * random 4821 gives <XID>_4821.txt. On success, progGuide shows the <FTPOK> text and setupFile is
  * saved as registered. On failure, progGuide shows <FTPFAIL>, a Try Again and Cancel message
  * opens, and the record is saved as not registered.
  */
 public void ftpSend() {
        Random randomGenerator = new Random();
        String server = "ftp.registration.example";
        String user = "FTP_USER";
        String password = "FTP_PASSWORD";
        String path =  "";
        String filename = XID+"_" +randomGenerator.nextInt(10000)+".txt"; // XID plus a random number
        ftpResendIfFail.start();    // retry the upload after 60 seconds if it fails
        // Reset before the attempt so the retry timer sees only the outcome of this attempt.
        ftpSendSuccess = false;
        try
        {
            FtpClient ftpClient = FtpClient.create(server);
            ftpClient.login(user, password.toCharArray());
            if (path.length() != 0) { ftpClient.changeDirectory(path);  }
            ftpClient.setBinaryType();
            OutputStream os = ftpClient.putFileStream(filename);
            InputStream is = new ByteArrayInputStream(emailMsgData.getBytes("ISO-8859-9"));
            int c;
            byte[] bytes = new byte[1024];
            while((c = is.read(bytes)) != -1) {
                os.write(bytes, 0, c);
            }
            is.close();
            os.close();
            ftpClient.close();
            // "E-POSTA" in the success text is a placeholder for the address the user entered.
            String ftpOkText = readLine(0,"<FTPOK>").replace("E-POSTA",emailField.getText());
            progGuide.setText(ftpOkText);
            progGuide.setCaretPosition(1);
            progGuide.moveCaretPosition(1);
           
            ftpSendSuccess = true;
            saveRegData(true);      

  }     catch (IOException | FtpProtocolException ex)     {
            
            progGuide.setText(readLine(0,"<FTPFAIL>"));
            progGuide.setCaretPosition(1);
            progGuide.moveCaretPosition(1);

            // lateStartSend reads this flag to keep the failure message open instead of closing
            // it.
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

    public void saveRegData(boolean isItOk){ // saves the installation and registration data to the setup file
     PrintWriter pw = null; 
     try {
                    pw = new PrintWriter(new FileWriter(setupFile));
    // The status text is what setRegistrationPanel later tests with contains; the file is
    // overwritten, and write errors are ignored.
    if(isItOk) pw.print(installLocation + "\r\n" + lanFileName + "\r\n" + "registered user " +  "\r\n" +emailMsgData);
    else pw.print(installLocation + "\r\n" + lanFileName + "\r\n" + "not registered yet " +  "\r\n" +emailMsgData);
    pw.flush();
    pw.close(); 
             } catch (IOException e) {   }
  }  


  /**
   * Shows the <Disable UAC> text with okButton8 in informFrame and disables the main window until
   * Ok closes it. Each file-creation and file-write failure in the install, save and batch steps
   * calls it.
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
