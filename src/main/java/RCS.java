/*
 * Collects the fixed values a windowed setup program draws on: image and folder names, upload
 * settings, fonts and colors, page indexes of a step sequence, line indexes into a language text
 * file, timer values, input length caps, executable names with command-line switches, and window
 * and button geometry. Every member is public static final and is set once when the class
 * initializes, so callers read them as RCS.name with no instance and no call order. Many button
 * bounds are built from the shared button size ints, so editing one size resizes every bound that
 * names it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Application-wide constants.
 */

public class RCS {

  /**
   * Stored with its leading v, so any code that compares or parses it as numbers must strip that
   * letter first.
   */
  public static final String versionNumber = "v1.2";

  // images files
  public static final String autorunFileName     = "autorun.inf";
  /**
   * Relative literals with a forward slash that repeat the images folder name by hand; changing
   * imagesFolder further down leaves these strings untouched, so both must be edited together.
   */
  public static final String mainPicture         = "images/setup.jpg";
  public static final String infoPicture         = "images/inform.jpg";
  public static final String progPicture         = "images/prog.jpg";
  /**
   * Each button size has two images whose names differ only by a trailing P, for example small.jpg
   * and smallP.jpg.
   */
  public static final String buttonSmallPct      = "images/small.jpg";
  public static final String buttonSmallPctP     = "images/smallP.jpg";
  public static final String buttonMediumPct     = "images/medium.jpg";
  public static final String buttonMediumPctP    = "images/mediumP.jpg";
  public static final String buttonLargePct      = "images/large.jpg";
  public static final String buttonLargePctP     = "images/largeP.jpg";

  // ftp adress informations
  public static final String ftpAddress          = "ftp.norvex.example";
  public static final String ftpUser             = "FTP_USER";
  public static final String ftpPassword         = "FTP_PASSWORD";
  public static final String ftpPath             = "";
  /**
   * Carries its leading dot, so it appends directly to a bare base name.
   */
  public static final String ftpFileNameExt      = ".txt";
  /**
   * A standard charset name as accepted by java.nio.charset.Charset.forName; a misspelled name
   * fails only where it is looked up, not here.
   */
  public static final String ftpMsgCode          = "ISO-8859-9";

  // graphic informations
  public static final Font   font             = new Font("Verdana", Font.BOLD, 12);
  public static final Font   warningfont      = new Font("Verdana", Font.BOLD, 18);
  public static final Font   informfont       = new Font("Verdana", Font.BOLD, 14);
  public static final Font   titlefont        = new Font("Verdana", Font.BOLD, 24);
  /**
   * Components are red, green and blue in 0 to 255; a value outside that range makes the Color
   * constructor throw during class initialization, and every later use of RCS then fails.
   */
  public static final Color  bckcolor         = new Color(1, 96, 164);
  public static final Color  bckcolorfield    = new Color(167, 202, 229);
  public static final Color  textColor        = Color.BLACK;
  /**
   * The second LineBorder argument is the thickness, one pixel here.
   */
  public static final Border thickBorder      = new LineBorder(Color.BLUE, 1);

  /**
   * Built from a drive prefix plus File.separatorChar, so on Windows it is an absolute path in the
   * drive root, while elsewhere it becomes a relative name. Creating a File does not touch the
   * disk; whether it exists is only learned when code checks or reads it.
   */
  public static final File   setupFile        = new File("C:" + File.separatorChar + "norvex.inf");

  // page numbers
  public static final int  xtoolsStartPage      = 2;
  /**
   * Each String twin must spell the same number as the int beside it, 2 and "2", 4 and "4";
   * nothing links them, so editing one alone makes the two forms of the page disagree.
   */
  public static final String  xtoolsStartPageString= "2";
  public static final int  regMailSendPage      = 4;
  public static final String  regMailSendPageString= "4";
  /**
   * The guide ranges 5 to 6 and 7 to 9 do not overlap each other or sayGoodByePage at 10; moving a
   * boundary means checking the neighbouring constants so pages do not collide.
   */
  public static final int  xcomGuideStartPage   = 5;
  public static final int  xcomGuideEndPage     = 6;
  public static final int  xphoneGuideStartPage = 7;
  public static final int  xphoneGuideEndPage   = 9;
  public static final int  sayGoodByePage       = 10;

  // executable file names
  public static final String xtoolsExeFileName  = "xtools.exe";
  public static final String xphoneExeFileName  = "xphone.exe";
  public static final String xcomExeFileName    = "xcom.exe";
  public static final String xtoolsBatFileName  = "xt.bat";

  // model file name
  public static final String modelSeriesFileName   = "Px24";
  public static final String modelImageExtension   = ".jpg";
  public static final String modelImageExtensionGIF= ".gif";

  // line numbers of the texts in the language file
  public static final int installLocationLine       = 1;
  public static final int languageFileNameLine      = 2;
  public static final int mainMenuTitleLine         = 1;
  public static final int xtoolsInstallLine         = 3;
  public static final int xphoneInstallLine         = 4;
  public static final int xcomInstallLine           = 5;
  public static final int changeInstallLocationLine = 6;
  public static final int defaultInstallLocationLine= 7;
  public static final int xtoolsAlreadyInstalledLine= 8;
  public static final int xphoneAlreadyInstalledLine= 9;
  public static final int xcomAlreadyInstalledLine  = 10;
  public static final int installButtonLine         = 11;
  public static final int nextButtonLine            = 12;
  public static final int backButtonLine            = 13;
  public static final int exitButtonLine            = 14;
  public static final int confirmButtonLine         = 15;
  public static final int quitButtonLine            = 16;
  public static final int cancelButtonLine          = 17;
  public static final int okButtonLine              = 18;
  public static final int skipButtonLine            = 19;
  public static final int documentsButtonLine       = 22;
  public static final int recourcesButtonLine       = 23;
  public static final int saveButtonLine            = 24;
  public static final int openButtonLine            = 25;
  public static final int xtoolsButtonLine          = 26;
  public static final int setupButtonLine           = 27;
  public static final int companyNameTitleLine      = 28;
  public static final int NameTitleLine             = 29;
  public static final int SirnameTitleLine          = 30;
  public static final int titleLine                 = 31;
  public static final int emailTitleLine            = 32;
  public static final int emailRepeatTitleLine      = 33;
  public static final int phoneTitleLine            = 34;
  public static final int smsTitleLine              = 35;
  public static final int faxTitleLine              = 36;
  public static final int addressTitleLine          = 37;
  public static final int notifyTitleLine           = 38;
  public static final int notifyEmailTitleLine      = 39;
  public static final int alreadyRegisteredLine     = 40;
  public static final int continueButtonLine        = 41;
  public static final int exitTextLine              = 42;
  public static final int exitText2Line             = 43;
  public static final int informTextLine            = 44;
  public static final int informText2Line           = 45;
  public static final int informTextEmptyLine       = 46;
  public static final int informTextEmpty2Line      = 47;
  public static final int informNonTextLine         = 48;
  public static final int informNonText2Line        = 49;
  public static final int informNonIntTextLine      = 50;
  public static final int informNonIntText2Line     = 51;
  public static final int customerApproveTextLine   = 52;
  public static final int pleaseWaitTextLine        = 53;
  public static final int skipRegistrationTextLine  = 54;
  public static final int skipRegistrationApproveTextLine = 55;
  public static final int xtoolsInstallFaultTextLine= 56;
  public static final int tryButtonLine             = 57;
  public static final int laterWillSendTextLine     = 58;
  public static final int emailFailureTextLine      = 59;
  public static final int resellerNameTextLine      = 60;
  public static final int resellerCodeTextLine      = 61;
  public static final int resellerGenTextLine       = 62;
  public static final int resellerTechTextLine      = 63;
  public static final int wrongDirectoryNameTextLine= 64;
  public static final int registrationTitleTextLine = 65;
  public static final int selectLanguageLine        = 70;
  public static final int selectedLanguageLine      = 71;

  // timer values
  public static final int  endIntroTimer         = 30;
  public static final int  lateSendTimer         = 1000;
  public static final int  showNextButtonTimer   = 3990;   // show next button again
  public static final int  continueToGuideTimer  = 2000;   // document guide timer
  public static final int  restartXtoolsTimer    = 8000;   // restart xtools timer
  public static final int  notFoundXtoolsTimer   = 3000;   // cannot find xtools.exe
  public static final int  ftpResendIfFail       = 60000;   // resend if ftp fails

  // text area max values
  public static final int companyNameMaxChar = 34;
  public static final int nameMaxChar        = 20;
  public static final int sirNameMaxChar     = 20;
  public static final int titleMaxChar       = 20;
  public static final int emailMaxChar       = 34;
  public static final int phoneCodeMaxChar   = 6;
  public static final int phoneNumMaxChar    = 12;
  public static final int addressMaxChar     = 34;

  // folder names
  public static final String parameterFolder     = "prm";
  public static final String languageFolder      = "prs";
  public static final String documentsFolder     = "pdf";
  public static final String recourcesFolder     = "wav";
  public static final String codeSourceFolder    = "src";
  public static final String imagesFolder        = "images";
  
  public static final String xymClientsFolder    = "XTools";

  // executable file names and parameters
  public static final String vcrFileName         = "vcredist_x86.exe";
  public static final String scdllFileName       = "SCDll.dll";
  public static final String xcomFileName        = "XCom.exe";
  public static final String xphoneFileName      = "XPhone.exe";
  public static final String readMeTrFileName    = "BeniOku.txt";
  public static final String chartFileName       = "chartdir50.dll";
  public static final String gdiFileName         = "GdiPlus.dll";
  public static final String mfcFileName         = "mfc80.dll";
  public static final String readMeEnFileName    = "ReadMe.txt";
  public static final String logFileName         = "logD00.txt";

  /**
   * Each switch starts with a space so it can follow an executable name directly:
   * xtoolsExeFileName + xtoolsStart reads xtools.exe -XTools, and without the space the switch
   * would fuse into the file name.
   */
  public static final String paramStart          = " -P";
  public static final String xphoneStart         = " -XPhone";
  public static final String xcomStart           = " -XCom";
  public static final String xtoolsStart         = " -XTools";

  // frame informations
  public static final Dimension progFrameDim      = new Dimension(950, 300);
  public static final Dimension mainFrameDim      = new Dimension(950, 608);
  public static final Dimension infoFrameDim      = new Dimension(380, 294);
  public static final Point     progFrameLoc      = new Point(20,0);
  public static final Point     mainFrameLoc      = new Point(70, 50);
  public static final Point     infoFrameLoc      = new Point(250, 300);
  public static final String    mainFrameTitle    = "NORVEX Easy-Setup";
  public static final String    infoFrameTitle    = "NORVEX Easy-Setup Caution";
  public static final String    progFrameTitle    = "NORVEX Easy-Setup Programming";

  /**
   * Rectangle(x, y, width, height); all three boxes are 180 by 30. Like every Dimension, Point and
   * Rectangle here, final fixes only the reference; the object's public fields stay writable, so
   * an in-place change is seen by every reader of the constant.
   */
  public static final Rectangle lanBoxDim         = new Rectangle(385, 220, 180, 30);
  public static final Rectangle modelBoxDim       = new Rectangle(230, 150, 180, 30);
  public static final Rectangle paramBoxDim       = new Rectangle(640, 480, 180, 30);

  // button sizes
  public static final int smallButtonWidth   = 60;
  public static final int smallButtonHeight  = 20;
  public static final int mediumButtonWidth  = 75;
  public static final int mediumButtonHeight = 25;
  public static final int largeButtonWidth   = 120;
  public static final int largeButtonHeight  = 44;
  
  // model informations

  public static final String modelPx24n = "n";
  public static final String modelPx24u = "u";
  public static final String modelPx24m = "m";

  // button coordinates
  public static final Rectangle installationButtonBound = new Rectangle(30, 140, largeButtonWidth, largeButtonHeight);
  public static final Rectangle documentsButtonBound    = new Rectangle(30, 200, largeButtonWidth, largeButtonHeight);
  public static final Rectangle recoursesButtonBound    = new Rectangle(30, 260, largeButtonWidth, largeButtonHeight);
  public static final Rectangle xtoolsButtonBound       = new Rectangle(30, 320, largeButtonWidth, largeButtonHeight);

  /**
   * The exit, back and next row sits at x 30, 100 and 170 with width 60, spanning 30 to 90, 100 to
   * 160 and 170 to 230 with 10-pixel gaps; at y 500 and height 20 it ends at 520, inside
   * mainFrameDim's height of 608. A small width above 70 would make neighbours overlap.
   */
  public static final Rectangle nextButtonBound          = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle backButtonBound          = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonBound          = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // program frame buttons
  public static final Rectangle nextButtonProgBound      = new Rectangle(875, 240, smallButtonWidth, smallButtonHeight);
  public static final Rectangle backButtonProgBound      = new Rectangle(805, 240, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonProgBound      = new Rectangle(735, 240, smallButtonWidth, smallButtonHeight);
  
  // guide frame buttons
  public static final Rectangle nextButtonGuideBound     = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle backButtonGuideBound     = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonGuideBound     = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // clients frame buttons
  public static final Rectangle nextButtonClientsBound   = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle backButtonClientsBound   = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonClientsBound   = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // xphone frame buttons
  public static final Rectangle nextButtonXPhoneBound    = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle abortButtonXPhoneBound   = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonXPhoneBound    = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // xcom frame buttons
  public static final Rectangle nextButtonXComBound      = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle abortButtonXComBound     = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonXComBound      = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // xtools frame buttons
  public static final Rectangle nextButtonXToolsBound    = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle abortButtonXToolsBound   = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonXToolsBound    = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  // main menu buttons
  public static final Rectangle nextButtonMainMenuBound   = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);
  /**
   * Skip and continue use the large size, spanning x 570 to 690 and 745 to 865 and y 500 to 544,
   * still inside the 950 by 608 main frame. abortButtonBound holds the same values as back.
   */
  public static final Rectangle skipButtonMainMenuBound   = new Rectangle(570, 500, largeButtonWidth, largeButtonHeight);
  public static final Rectangle continueButtonMainMenuBound = new Rectangle(745, 500, largeButtonWidth, largeButtonHeight);
  public static final Rectangle backButtonMainMenuBound   = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle abortButtonBound          = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle exitButtonMainMenuBound   = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);

  public static final Rectangle exitButton2Bound        = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);
  public static final Rectangle confirmButtonBound      = new Rectangle(170, 500, smallButtonWidth, smallButtonHeight);

  public static final Rectangle backButtonLicenseBound    = new Rectangle(100, 500, smallButtonWidth, smallButtonHeight);
  /**
   * Most of these sit at y 140 or 220 between x 100 and 290, which fits the 380 by 294
   * infoFrameDim: cancel at 230 ends at 290, and the y 220 row ends at 240. The ok variants with
   * equal values are still distinct objects.
   */
  public static final Rectangle quitButtonBound           = new Rectangle(100, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle cancelButtonBound         = new Rectangle(230, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButtonBound             = new Rectangle(145, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton2Bound            = new Rectangle(145, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton3Bound            = new Rectangle(145, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton4Bound            = new Rectangle(145, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton5Bound            = new Rectangle(100, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton6Bound            = new Rectangle(145, 220, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton7Bound            = new Rectangle(145, 220, smallButtonWidth, smallButtonHeight);
  public static final Rectangle okButton8Bound            = new Rectangle(145, 220, smallButtonWidth, smallButtonHeight);

  public static final Rectangle tryButtonBound            = new Rectangle(145, 220, smallButtonWidth, smallButtonHeight);

  public static final Rectangle tryButton2Bound            = new Rectangle(100, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle nextButton2Bound           = new Rectangle(185, 60, smallButtonWidth, smallButtonHeight);
  public static final Rectangle cancelButton2Bound         = new Rectangle(230, 140, smallButtonWidth, smallButtonHeight);

  public static final Rectangle exitButton3Bound           = new Rectangle(30, 500, smallButtonWidth, smallButtonHeight);
  /**
   * Stacked at x 5 and y 470, 490 and 510; with height 20 each one ends exactly where the next
   * begins, leaving no gap.
   */
  public static final Rectangle webphoneBound              = new Rectangle(5, 470, smallButtonWidth, smallButtonHeight);
  public static final Rectangle xphoneBound                = new Rectangle(5, 490, smallButtonWidth, smallButtonHeight);
  public static final Rectangle robotBound                 = new Rectangle(5, 510, smallButtonWidth, smallButtonHeight);

  public static final Rectangle confirmButton2Bound        = new Rectangle(100, 140, smallButtonWidth, smallButtonHeight);
  public static final Rectangle cancelButton3Bound         = new Rectangle(230, 140, smallButtonWidth, smallButtonHeight);

  public static final Rectangle approveButtonBound         = new Rectangle(170, 470, smallButtonWidth, smallButtonHeight);
  public static final Rectangle cancelButton4Bound         = new Rectangle(310, 200, smallButtonWidth, smallButtonHeight);

  public static final Rectangle cancelButton5Bound         = new Rectangle(230, 140, smallButtonWidth, smallButtonHeight);

  public static final Rectangle approveButton2Bound        = new Rectangle(375, 200, smallButtonWidth, smallButtonHeight);

  /**
   * Medium size 75 by 25, both in the column at x 750: open at y 170 ends at 195, leaving 15
   * pixels above save at 210.
   */
  public static final Rectangle saveButtonBound            = new Rectangle(750, 210, mediumButtonWidth, mediumButtonHeight);
  public static final Rectangle openButtonMainMenuBound    = new Rectangle(750, 170, mediumButtonWidth, mediumButtonHeight);
  public static final Rectangle setupButtonBound           = new Rectangle(260, 200, largeButtonWidth, largeButtonHeight);

}
