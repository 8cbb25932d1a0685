import java.applet.Applet;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Installer wizard run as an applet. Every button reports here through its action command. Each
 * page is an ImagePanel, and moving between pages means hiding, showing and re-adding panels to
 * the frames.
 */
public class Setup extends Applet implements ActionListener, KeyListener, MouseListener {

    /**
     * When true, model images are looked up under the src folder instead of the working directory.
     */
    static boolean compiler = false;
    private JFrame mainMenuFrame;
    private JFrame informFrame;
    private JFrame progFrame;
    private JList docList;
    private JList recList;
    private JScrollPane scrollDocList;
    private JScrollPane scrollRecList;
    private JComboBox lanBox;
    private JComboBox modelBox;
    private JComboBox paramBox;

    private JLabel languageSelectText = new JLabel();
    private JLabel pleaseWaitText = new JLabel();
    private JLabel laterWillSendText = new JLabel();
    private JLabel recommendXTools = new JLabel();
    private JLabel licenseText = new JLabel();
    private JLabel wrongDirectoryNameText = new JLabel();
    private JTextField instLocField = new JTextField();

    private ImagePanel panelIntro;
    private ImagePanel panelLicense;
    private ImagePanel panelMainMenu;
    private ImagePanel panelGet;
    private ImagePanel panelExit;
    private ImagePanel panelInform;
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

    private Image modelImage;

    private JCheckBox skipRegistration = new JCheckBox();
    private JCheckBox xcomInst = new JCheckBox();
    private JCheckBox xphoneInst = new JCheckBox();
    private JCheckBox xtoolsInst = new JCheckBox();
    private JCheckBox proInst = new JCheckBox();
    private JCheckBox cbLicense = new JCheckBox();

    private JButton nextButtonGuide;
    private JButton nextButtonProg;
    private JButton okButton7;
    private JButton documentsButton;
    private JButton recoursesButton;
    private JButton saveButton;
    private JButton openButtonMainMenu;
    private JButton xtoolsButton;
    private JButton setupButton;
    private JButton skipSectionButton;
    private JButton continueSectionButton;
    private boolean xphoneInstalled = false;
    private boolean xcomInstalled = false;
    private boolean xphoneGuide = false;
    private boolean xcomGuide = false;
    private boolean xtoolsInstalled = true;

    /**
     * These flags are static, so every Setup instance shares one guide and registration state.
     */
    static boolean skippedPressed = false;
    static boolean registeredUser = false;
    static boolean nextAction = false;
    static boolean skipThisSection = false;
    static boolean mustLeapBack = false;
    static boolean parameterSelected = false;
    static boolean checkLogFile = false;

    boolean mailSend = false;

    private int guidePage = 0;
    private int progPage = 0;
    private int numOfEqp = 0;
    private int firstTime = 0;


    /**
     * These hold the page counts used by the Skip and section-leap jumps in the guide, and the
     * pages those jumps landed on, so Back can undo them.
     */
    private int skippedPageNum = 0;
    private int leapedPageNum = 0;
    private int mustLeapPageNum = 0;
    private int skippedPageNumMinus = 0;

    File setupFile = null;
    private JFileChooser fileChoose;

    private String installLocation = "";
    private String lanFileName;
    private String lanFileFirstName;
    private String[] originalLanFileNames;
    private String modelCode = "";
    private String notifyMeThis = "";
    private String parameterName = "";

    /**
     * Every command is tested in its own if. Within Next and Back, the visibility checks decide
     * which page is current.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        String actionCommand = e.getActionCommand();
        if ("Language".equals(actionCommand)) {
            File dir = new File(".");
            String currentDir = "";
            File imageFile = null;
            // If the canonical path cannot be resolved, currentDir stays empty and the paths built
            // below start with a separator, so they resolve from the file-system root.
            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }
            panelMainMenu.removeAll();
            setupButton.setVisible(false);

            int index = lanBox.getSelectedIndex();
            lanFileName = originalLanFileNames[index];
            // The language folder name is the file name up to its first dot, so "en.lan" gives
            // "en". Every entry in originalLanFileNames must contain a dot, or substring throws.
            lanFileFirstName = lanFileName.substring(0, lanFileName.indexOf("."));

            setLanOptions();
            selectLabelLanguage();

            // Panes are built only while firstTime is below 1, but the frames are rebuilt on every
            // language change.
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
            // The inform frame ignores the window close button, so its dialogs can only be left
            // through their own buttons.
            informFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

            if (!mainMenuFrame.isEnabled()) {
                mainMenuFrame.enable();
            }

            // The XTools button and its hint are only switched on here, never off. That happens
            // when xtools.exe exists in the folder named by readInf(1).
            File xtoolsFile = new File(readInf(1) + File.separatorChar + "xtools.exe");
            if (xtoolsFile.exists()) {
                xtoolsButton.setVisible(true);
                recommendXTools.setVisible(true);
            }

            File documentsDirectory = new File(currentDir + File.separatorChar + lanFileFirstName + File.separatorChar + "pdf");
            // list() returns null when the folder is missing, so the pdf and wav folders must
            // exist under the language folder for this branch to complete.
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

            // While a document or recording list is open, the model image stays hidden, as in the
            // Documents and Recourses branches.
            if (saveButton.isVisible()) {
                panelModelImage.setVisible(false);
            }

            languageSelectText.setText(readLine(70, null));
        }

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

        // The action command begins with a dotted capital I (U+0130). It matches only a button
        // whose command uses that same character, not a plain "Install".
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

        if ("Display".equals(actionCommand)) {
            setupButton.setVisible(true);
            String modelImageFile = "";
            if (modelBox.getSelectedItem() != null) {
                modelImageFile = modelBox.getSelectedItem().toString();
                System.out.println("modelName: " + modelImageFile);
            }
            // the fifth character of the model name is its code
            if (modelImageFile.length() > 4) {
                // A model named "ABCD7-X" gives code "7". Names of four characters or fewer leave
                // modelCode at its previous value.
                modelCode = "" + modelImageFile.charAt(4);
            }
            File dir = new File(".");
            String currentDir = "";
            File imageFile = null;

            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }

            // With compiler set, images are looked up under src, as when running from the source
            // tree; otherwise they are looked up directly under the working directory.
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
            // The file on disk only chooses between .jpg and .gif and decides below whether
            // anything is loaded. The image data itself is read from the class-path resource with
            // the same relative name.
            InputStream imageStream;
            if (imageFile.getName().contains(".jpg")) {
                imageStream = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + modelImageFile + ".jpg");
            } else {
                imageStream = this.getClass().getResourceAsStream(lanFileFirstName + File.separatorChar + "images" + "/" + modelImageFile + ".gif");
            }
            if (imageFile.exists()) {
                try {
                    modelImage = ImageIO.read(imageStream);
                } catch (IOException ex) {
                }
                panelReset();
                panelModelImage = new ImagePanel(modelImage);
                panelModelImage.setVisible(true);
                panelModelImage.setBounds(510, 70, 400, 400);
                panelMainMenu.setVisible(true);
                mainMenuFrame.add(panelModelImage);
                mainMenuFrame.add(panelMainMenu);
            }
            // The stream is closed under the same condition as the read above.
            if (imageFile.exists()) {
                try {
                    imageStream.close();
                } catch (IOException ex) {
                }
            }
        }

        if ("XTools".equals(actionCommand)) {
            String exePath = readInf(1) + File.separatorChar + "xtools.exe";

            try {
                // Passing the path as a one-element array keeps a path that contains spaces as a
                // single argument.
                Runtime.getRuntime().exec(new String[] { exePath });
            } catch (IOException ex) {
            }


        }

        if ("Install All".equals(actionCommand)) {
            panelReset();
            panelMainMenu.setVisible(false);
            panelLicense.setVisible(true);
            prepareinfoImagePanel(1);
            mainMenuFrame.add(panelInfoImage);
            mainMenuFrame.add(panelLicense);
        }

        // The checks below run from the last wizard page back toward the first. A panel that one
        // branch makes visible has therefore already been passed over, so the same click does not
        // advance it a second time.
        if ("Next".equals(actionCommand)) {
            nextAction = true;
            if (panelGuide.isVisible()) {
                if (skipSectionButton.isVisible()) {
                    skipSectionButton.setVisible(false);
                    continueSectionButton.setVisible(false);
                }
                // The license text is added at most once, followed by a space. Unticking replaces
                // it with a single space, so "L " becomes "  ". The string can gather extra spaces
                // but never holds the text twice.
                if (cbLicense.isSelected() && (!notifyMeThis.contains(licenseText.getText()))) {
                    notifyMeThis += licenseText.getText() + " ";
                }
                if ((!cbLicense.isSelected()) && (notifyMeThis.contains(licenseText.getText()))) {
                    String changeThis = licenseText.getText();
                    notifyMeThis = notifyMeThis.replace(changeThis, " ");
                }
                // A pending section skip moves the page forward by skippedPageNumMinus before the
                // normal increment and records where it landed. From page 5 with
                // skippedPageNumMinus 3, the page becomes 8, mustLeapPageNum is 8, and page 9 is
                // shown.
                if (skipThisSection) {
                    skipThisSection = false;
                    guidePage += skippedPageNumMinus;
                    mustLeapBack = true;
                    mustLeapPageNum = guidePage;
                }
                panelReset();
                guidePage++;
                setGuidePage("" + guidePage);
                panelGuide.setVisible(true);
                panelGuideImage.setVisible(true);
                panelGuideImage.setBounds(510, 70, 400, 400);
                mainMenuFrame.add(panelGuideImage);
                mainMenuFrame.add(panelGuide);
                mainMenuFrame.toFront();
            }
            if (panelProg.isVisible()) {
                panelReset();
                progPage++;

                // These jumps are chained in this order so that one can land on the next. With
                // registration skipped and both guides off, page 3 goes to 4, then 5, then 7, then
                // 10.
                if ((progPage == 4) && (skipRegistration.isSelected())) {
                    progPage = 5;
                }
                if ((progPage == 5) && (!xcomGuide)) {
                    progPage = 7;
                }
                if ((progPage == 7) && (!xphoneGuide)) {
                    progPage = 10;
                }
                setProgPage("" + progPage);
                panelProg.setVisible(true);
                panelProgImage.setVisible(true);
                panelProgImage.setBounds(500, 30, 450, 200);
                progFrame.add(panelProgImage);
                progFrame.add(panelProg);
                progFrame.toFront();
                // Prog page 2 starts with Next hidden. showNextButtonProg is started on every
                // forward step.
                if (progPage == 2) {
                    nextButtonProg.setVisible(false);
                }
                showNextButtonProg.start();
            }
            // Without skipping, the entered registration data is filled in and checked. With
            // skipping, an unregistered user is first asked to confirm, while a registered one
            // goes straight to guide page 1.
            if (panelGet.isVisible()) {
                if (!skipRegistration.isSelected()) {
                    mailSend = false;
                    FillReqFields();
                    checkEmailFields();
                    checkNumberFields();
                    checkTextFields();
                    checkCustomerApprove();
                }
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
            if (panelClients.isVisible()) {
                installLocation = instLocField.getText();

                // The setup file is written only once: the install location, a CRLF, then the
                // language file name. If it already exists, its contents are kept even when the
                // location has changed since. setupFile must be assigned before the Clients page
                // can be reached.
                if (!setupFile.exists()) {
                    PrintWriter pw = null;
                    try {
                        setupFile.createNewFile();
                    } catch (IOException ex) {
                        createFileError();
                    }
                    try {
                        pw = new PrintWriter(new FileWriter(setupFile));
                    } catch (IOException ex) {
                    }
                    pw.print(installLocation + "\r\n" + lanFileName);
                    pw.flush();
                    pw.close();
                }

                File dir = new File(".");
                String currentDir = "";

                try {
                    currentDir = dir.getCanonicalPath();
                } catch (IOException ex) {
                }

                File installDir = new File(installLocation);
                // mkdirs returns false when the directory already exists, so exists() is needed to
                // accept a folder that is already there.
                if (installDir.mkdirs() || installDir.exists()) {
                    // Any dot anywhere in the path is refused. A location such as C:\Tools\v1.2
                    // shows the wrong-directory message instead of installing.
                    if (!installLocation.contains(".")) {
                        panelReset();
                        panelClients.setVisible(false);

                        // copy the XTools client files into the install location
                        File vcFile = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "vcredist_x86.exe");

                        File xcom1 = new File(currentDir + File.separatorChar + "XTools" + File.separatorChar + "SCDll.dll");
                        File destxcom1 = new File(installLocation + File.separatorChar + "SCDll.dll");
                        // copyFile takes the destination first and the source second. The
                        // createNewFile that follows makes an empty file only when the copy left
                        // nothing at the destination; an existing file is left as it is.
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

                        // The batch file is written after all client files have been copied, and
                        // written again whenever a parameter is chosen.
                        createBatFile();

                        // run the Visual C++ redistributable installer
                        try {
                            // rundll32 with url.dll,FileProtocolHandler opens the file with the
                            // program Windows associates with it. This works only on Windows, and
                            // the call returns without waiting for the installer to finish.
                            Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", String.valueOf(vcFile) });
                        } catch (IOException ex) {
                        }

                        prepareinfoImagePanel(3);
                        panelXTools.setVisible(true);
                        mainMenuFrame.add(panelInfoImage);
                        mainMenuFrame.add(panelXTools);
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

                xtoolsInst.isSelected();
                xphoneInst.isSelected();
                xcomInst.isSelected();
            }
        }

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
        // Here the checks run from the first page toward the last, for the same reason. Each
        // branch shows a page whose check has already run, so one click moves back exactly one
        // page.
        if ("Back".equals(actionCommand)) {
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
            if (panelGuide.isVisible()) {
                panelReset();
                skipSectionButton.setVisible(false);
                continueSectionButton.setVisible(false);
                if (!nextButtonGuide.isVisible()) {
                    nextButtonGuide.setVisible(true);
                }
                // This undoes a Skip only while still on the page the skip landed on. From page 9
                // after a skip of 4 pages, it returns to page 5.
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

                // Stepping back from guide page 1 leaves the guide and returns to the registration
                // panel.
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
                    // These mirror the forward jumps in reverse order. From page 10 with
                    // registration skipped and both guides off, 9 becomes 6, then 4, then 3.
                    if ((progPage == 9) && (!xphoneGuide)) {
                        progPage = 6;
                    }
                    if ((progPage == 6) && (!xcomGuide)) {
                        progPage = 4;
                    }
                    if ((skipRegistration.isSelected()) && (progPage == 4)) {
                        progPage = 3;
                    }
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

        if ("Exit".equals(actionCommand)) {
            panelInformReset();
            panelExit.setVisible(true);
            informFrame.add(panelExit);
            informFrame.setVisible(true);
            mainMenuFrame.disable();
        }

        if ("Confirm".equals(actionCommand)) {
            panelReset();
            checkPreInstall();
            setRegistrationPanel();
            panelLicense.setVisible(false);
            prepareinfoImagePanel(2);
            panelClients.setVisible(true);
            // Entering the client selection clears all three installed flags, including
            // xtoolsInstalled, which starts out true.
            xcomInstalled = false;
            xphoneInstalled = false;
            xtoolsInstalled = false;
            mainMenuFrame.add(panelInfoImage);
            mainMenuFrame.add(panelClients);
        }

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

                // Both page counters restart at 0, so the next guide and prog runs begin at their
                // first pages.
                guidePage = 0;
                progPage = 0;
            } else {
                panelInformReset();
                informFrame.dispose();
                mainMenuFrame.enable();
                mainMenuFrame.toFront();
            }
        }

        if ("Try Again".equals(actionCommand)) {
            if (panelDhcp.isVisible()) {
                panelDhcp.removeAll();
                panelInformReset();
                // The equipment count is cleared before the DHCP panel is rebuilt, so the retry
                // starts from zero.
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
            // Only the pro option makes the install location editable.
            if (proInst.isSelected()) {
                instLocField.setEditable(true);
            }
            if (!proInst.isSelected()) {
                instLocField.setEditable(false);
            }
        }

        if ("Open".equals(actionCommand)) {
            File thisFile = null;
            File dir = new File(".");
            String currentDir = "";

            try {
                currentDir = dir.getCanonicalPath();
            } catch (IOException ex) {
            }

            if (scrollDocList.isVisible()) {
                // An item must be selected in the visible list, because getSelectedValue returns
                // null when nothing is selected.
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

            // The chooser opens in the folder of the selected item.
            fileChoose = new JFileChooser(thisFile);
            int returnVal = fileChoose.showSaveDialog(this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fileChoose.getSelectedFile();

                try {
                    // The destination comes first and the source second, as in the install copies.
                    copyFile(file, thisFile);
                    file.createNewFile();
                } catch (IOException ex) {
                    createFileError();
                }
            }
        }


        // This acts only while the skip-registration dialog is shown; the same command arriving
        // from elsewhere does nothing here.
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

        if ("Skip".equals(actionCommand)) {
            nextButtonGuide.setVisible(true);
            nextAction = false;
            skipThisSection = false;
            skipSectionButton.setVisible(false);
            continueSectionButton.setVisible(false);
            skippedPressed = true;
            panelReset();
            // Unlike the leap on Next, no extra page is added here. From page 5 with
            // skippedPageNum 4 the guide shows page 9, and leapedPageNum records 9 so Back can
            // return to 5.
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

        // The chosen parameter name is stored before createBatFile runs again.
        if ("Parameter".equals(actionCommand))
        {
            parameterSelected = true;
            parameterName = paramBox.getSelectedItem().toString();
            createBatFile();
        }
    }

}
