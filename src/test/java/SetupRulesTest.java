/*
 * Checks the rules the jobs rest on: the registration messages and the order they apply in, the
 * length cap of each field, readLine's plain lines and header markers, how getXID parses the
 * device log, the batch file's contents and a failed write, a folder name with a dot, the page
 * arithmetic of the guide and programming windows, the restart and resend timers, and a second run
 * reading what the first one saved. As in SetupJobsTest, each test has its own SetupDriver; some
 * call Setup's methods directly inside onEdt. expectMessage checks the shared message frame the
 * same way each time.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.mockftpserver.fake.FakeFtpServer;

/** The rules, branches and error paths that the jobs rest on. */
class SetupRulesTest {

    @RegisterExtension
    SetupDriver run = new SetupDriver();

    /** Next on the registration page shows the first message that applies, else asks to approve. */
    private void expectMessage(String panel) {
        run.act("Next");
        assertTrue(run.informShows(panel), panel);
        // While a message shows the main menu frame is disabled; Ok closes the message and enables
        // the frame again.
        assertFalse(((JFrame) run.get("mainMenuFrame")).isEnabled());
        run.act("Ok");
        assertTrue(((JFrame) run.get("mainMenuFrame")).isEnabled());
    }

    @Test
    void registrationChecksShowTheirMessages() {
        run.start().toRegistration();
        // Nothing has been typed yet, so the empty-field message comes first.
        expectMessage("panelInformEmpty");
        // Two different e-mail entries, and then an address with no @ sign, both give panelInform.
        run.fillRegistration().type("emailRepeatField", "eve@example.com");
        expectMessage("panelInform");
        run.type("emailField", "adaexample.com").type("emailRepeatField", "adaexample.com");
        expectMessage("panelInform");
        // fillRegistration resets the fields between checks: letters in the phone number give
        // panelInformNonText, digits in the surname give panelInformNonInt.
        run.fillRegistration().type("phoneNumberField", "555-CALL");
        expectMessage("panelInformNonText");
        run.fillRegistration().type("sirnameField", "1234");
        expectMessage("panelInformNonInt");
        // A dot before the @ sign passes every check and reaches approval.
        run.fillRegistration().type("emailField", "a.lovelace@example.com").type("emailRepeatField", "a.lovelace@example.com");
        expectMessage("panelCustomerApprove");
    }

    @Test
    void keyReleaseCutsEachFieldToItsLength() {
        run.start().toRegistration();
        String[] fields = {"companyNameField", "nameField", "sirnameField", "titleField", "emailField",
            "emailRepeatField", "phoneNumberCodeField", "phoneNumberField", "smsNumberCodeField", "smsNumberField",
            "faxNumberCodeField", "faxNumberField", "addressField", "addressField2", "addressField3"};
        // The cap expected for each field, in the order of fields.
        int[] caps = {34, 20, 20, 20, 34, 34, 6, 12, 6, 12, 6, 12, 34, 34, 34};
        String long40 = "1234567890123456789012345678901234567890";
        for (String f : fields) {
            run.type(f, long40);
        }
        SetupDriver.onEdt(() -> {
            // A null event is passed and every field is still expected cut, so one call trims all
            // fields at once.
            run.setup.keyReleased(null);
            return null;
        });
        for (int i = 0; i < fields.length; i++) {
            assertEquals(long40.substring(0, caps[i]), run.text(fields[i]), fields[i]);
        }
    }

    @Test
    void readLineGivesNumberedLinesSectionsAndHeaderMarkers() {
        run.start();
        SetupDriver.onEdt(() -> {
            Setup s = run.setup;
            assertEquals("C:/XTools", s.readLine(7, null));
            assertEquals("XCom connects your computer to the device and shows its calls.\r\n", s.readLine(0, "<H2>"));
            assertNull(s.readLine(0, "<N9>"));
            // Markers also change the guide's widgets: N1 shows the licence box, N2 records page 2
            // as skipped and swaps Next for Continue, N3 sets skipThisSection, N5 shows paramBox
            // and clears the flag, and N4 hides paramBox.
            s.readLine(0, "<N1>");
            assertTrue(run.visible("cbLicense"));
            assertEquals("I have read the safety notes", run.text("licenseText"));
            s.readLine(0, "<N2>");
            assertEquals(2, (int) run.get("skippedPageNum"));
            assertTrue(run.visible("continueSectionButton"));
            assertFalse(run.visible("nextButtonGuide"));
            assertFalse(run.visible("cbLicense"));
            s.readLine(0, "<N3>");
            assertTrue(Setup.skipThisSection);
            assertEquals(1, (int) run.get("skippedPageNumMinus"));
            s.readLine(0, "<N5>");
            assertTrue(run.visible("paramBox"));
            assertFalse(Setup.skipThisSection);
            s.readLine(0, "<N4>");
            assertFalse(run.visible("paramBox"));
            return null;
        });
    }

    @Test
    void getXidReadsTheModelLineAfterTheFirst() throws Exception {
        run.start().install();
        // The first line is skipped though it names the same model, the second names another
        // model, and the third is used, with its ID cut to 32 characters so the trailing EXTRA is
        // dropped.
        Files.writeString(new File(SetupDriver.INSTALL_DIR, "logD00.txt").toPath(),
                "Px24n " + "F".repeat(32) + " 1.1.1.1 1.1.1.1 1.1.1.1 1.1.1.1\r\n"
                + "Px24u " + "U".repeat(32) + " 10.9.9.9 255.0.0.0 10.9.9.1 10.9.9.2\r\n"
                + "Px24n " + SetupDriver.XID + "EXTRA 10.0.0.5 255.255.0.0 10.0.0.1 10.0.0.2\r\n");

        String[] read = SetupDriver.onEdt(run.setup::getXID);

        // getXID returns the ID, then four addresses in their log order.
        assertArrayEquals(new String[] {SetupDriver.XID, "10.0.0.5", "255.255.0.0", "10.0.0.1", "10.0.0.2"}, read);
    }

    @Test
    void batchFileWithoutTicksRunsOnlyTheModel() throws Exception {
        run.start().toLicence().act("Confirm").tick("xtoolsInst", false).tick("xphoneInst", false)
                .tick("xcomInst", false).act("Next");
        // With no tool ticked the last line carries only the model argument; the lines before it
        // change drive and folder and delete the old log.
        assertEquals("@CD\\ \r\n@C:\r\n@cd \"C:/XTools\"\r\n@del \"C:/XTools\\logD00.txt\" \r\n"
                + "@\"C:/XTools\\xtools.exe\" \"-dPx24n r5\"", Files.readString(Path.of("C:/XTools/xt.bat")));

        // a batch file that cannot be opened for writing shows the UAC notice, and the install goes on
        Files.delete(Path.of("C:/XTools/xt.bat"));
        // A directory with the batch file's name cannot be opened as a file for writing.
        Files.createDirectory(Path.of("C:/XTools/xt.bat"));
        // Back then Next runs the install again, this time onto the blocked batch file.
        run.act("Back").act("Next");
        assertTrue(run.informShows("panelInformUAC"));
        assertTrue(run.visible("panelXTools"));
    }

    @Test
    void folderWithADotIsRefused() throws Exception {
        run.start().toLicence().act("Confirm").tick("proInst", true).act("Dir Change").type("instLocField", "C:/my.tools");
        run.act("Next");
        assertTrue(run.informShows("panelInform"));
        // The parent check tells which message text the shared panel holds.
        assertTrue(((Component) run.get("wrongDirectoryNameText")).getParent() == run.get("panelInform"));
        // The dotted folder exists but holds nothing, and no setup file is written.
        assertEquals(0, new File("C:/my.tools").list().length);
        assertTrue(run.visible("panelClients"));
        assertFalse(SetupDriver.SETUP_FILE.exists());

        // Ok dismisses the message; a folder without a dot installs and is recorded.
        run.act("Ok").type("instLocField", "C:/Tools").act("Next");
        assertEquals("C:/Tools", SetupDriver.setupFileLines().get(0));
        assertTrue(new File("C:/Tools/xt.bat").exists());

        // after the wrong-folder message, two different e-mail entries show the e-mail message
        run.act("Next").act("Next").act("Next").fillRegistration().type("emailRepeatField", "eve@example.com");
        expectMessage("panelInform");
        assertTrue(((Component) run.get("informText")).getParent() == run.get("panelInform"));
    }

    @Test
    void guideSkipLeapAndBackArithmetic() {
        // From page 2, Skip jumps to page 4, and Back from 4 returns to 2.
        run.start().toGuide().act("Next").act("Skip");
        assertEquals(4, (int) run.get("guidePage"));
        assertTrue(run.text("mechGuide").startsWith("Connect the lines"));
        run.act("Back");
        assertEquals(2, (int) run.get("guidePage"));
        // Continue and Next from page 2 end on page 5, and Back from 5 goes to 3; three more Backs
        // leave the guide for the registration page.
        run.act("Continue").act("Next");
        assertEquals(5, (int) run.get("guidePage"));
        run.act("Back");
        assertEquals(3, (int) run.get("guidePage"));
        run.act("Back").act("Back").act("Back");
        assertTrue(run.visible("panelGet"));
    }

    @Test
    void skippedRegistrationPassesPageFourBothWays() throws Exception {
        // Ticking skipRegistration makes Next ask about skipping; Skip Reg opens the guide at page
        // 1.
        run.start().toRegistration().tick("skipRegistration", true).act("Next");
        assertTrue(run.informShows("panelSkipRegistration"));
        run.act("Skip Reg");
        assertEquals(1, (int) run.get("guidePage"));
        run.act("Next").act("Continue").act("Next").act("Next").act("Next");
        run.deviceFound();
        run.act("Next");
        assertEquals(3, (int) run.get("progPage"));
        run.act("Next");
        // With no registration, Next from page 3 jumps to page 10 and schedules no send; Back from
        // 10 returns to 3.
        assertEquals(10, (int) run.get("progPage"));
        assertFalse(run.setup.lateStartSend.isRunning());
        run.act("Back");
        assertEquals(3, (int) run.get("progPage"));
        run.act("Back").act("Back").act("Back");
        // Backing out of the programming window returns to the main menu frame, with the guide
        // left at page 5.
        assertTrue(((JFrame) run.get("mainMenuFrame")).isVisible());
        assertEquals(5, (int) run.get("guidePage"));
    }

    @Test
    void pageTwoWithoutTheBatchFileRestartsAtPageOne() throws Exception {
        run.start().toProgramming();
        // With the batch file gone, page 2 shows the not-found message and starts restartXTools;
        // firing it returns to page 1.
        Files.delete(Path.of("C:/XTools/xt.bat"));
        run.act("Next");
        assertTrue(run.informShows("panelDhcp"));
        assertTrue(run.text("dhcpMulti").startsWith("XTools was not found"));
        assertTrue(run.setup.restartXTools.isRunning());

        run.fire(run.setup.restartXTools);
        assertEquals(1, (int) run.get("progPage"));
        assertTrue(run.text("progGuide").startsWith("Connect the device"));
        assertTrue(run.visible("nextButtonProg"));
    }

    @Test
    void failedUploadOffersTryAgainAndResendsOnce() throws Exception {
        // No FTP server runs yet, so the send fails.
        run.start().toProgramming().act("Next");
        run.deviceFound();
        run.act("Next").act("Next");
        run.fire(run.setup.lateStartSend);

        assertTrue(run.text("progGuide").startsWith("Your registration could not be sent"));
        assertTrue(run.informShows("panelPleaseWait"));
        for (String shown : new String[] {"emailFailureText", "tryButton2", "cancelButton5"}) {
            assertTrue(((Component) run.get(shown)).getParent() == run.get("panelPleaseWait"), shown);
        }
        // The failed send marks the user as not registered in the setup file.
        assertEquals("not registered yet ", SetupDriver.setupFileLines().get(2));
        assertTrue(run.setup.ftpResendIfFail.isRunning());

        // Try Again restarts lateStartSend; it is stopped here so that it does not fire during the
        // rest of the test.
        run.act("Try Again");
        assertTrue(run.setup.lateStartSend.isRunning());
        run.setup.lateStartSend.stop();
        run.act("Cancel");
        assertFalse(((JFrame) run.get("informFrame")).isVisible());
        assertTrue(((JFrame) run.get("progFrame")).isEnabled());

        // With a server up, the resend timer's action uploads once, stops the timer and marks the
        // user registered.
        FakeFtpServer server = SetupDriver.ftpServer();
        try {
            run.fire(run.setup.ftpResendIfFail);
            assertEquals(1, server.getFileSystem().listFiles("/").size());
            assertFalse(run.setup.ftpResendIfFail.isRunning());
            assertEquals("registered user ", SetupDriver.setupFileLines().get(2));
        } finally {
            server.stop();
        }
    }

    @Test
    void secondRunShowsTheInstalledToolsAndTheSavedRegistration() throws Exception {
        FakeFtpServer server = SetupDriver.ftpServer();
        try {
            // The first run registers and uploads; run.stop drops its frames and timers, while the
            // files it wrote stay for the second Setup.
            run.start().toGuide();
            run.fire(run.setup.lateStartSend);
        } finally {
            server.stop();
            run.stop();
        }

        // The second driver skips clean, so its Setup reads the saved folder and record: tools
        // show as installed and the registration fields come back filled.
        SetupDriver again = new SetupDriver().start();
        try {
            assertTrue(again.visible("xtoolsButton"));
            again.toLicence().act("Confirm");
            assertEquals("XTools is already installed", again.text("infoXTools"));
            assertEquals("XPhone is already installed", again.text("infoXPhone"));
            assertEquals("XCom is already installed", again.text("infoXCom"));
            assertEquals("Ada", again.text("nameField"));
            assertEquals("5551234", again.text("phoneNumberField"));
            // The address comes back padded, hence the trim.
            assertEquals("Flat 12, 10 Long Street, Ankara", again.text("addressField").trim());
            assertEquals("Tom", again.text("resellerTechTextField"));
            assertTrue(((JCheckBox) again.get("notifyByEmail")).isSelected());
            assertTrue(((JCheckBox) again.get("skipRegistration")).isSelected());

            // Next from the clients page installs again, then the three tool pages lead to
            // registration.
            again.act("Next").act("Next").act("Next").act("Next");
            assertTrue(again.visible("panelGet"));
            // With skipRegistration ticked, Next goes straight to guide page 1 and shows no
            // message.
            again.act("Next");
            assertFalse(((JFrame) again.get("informFrame")).isVisible());
            assertEquals(1, (int) again.get("guidePage"));
            assertTrue(again.visible("panelGuide"));
            assertTrue(((JTextComponent) again.get("mechGuide")).getText().startsWith("Safety notes"));
        } finally {
            again.stop();
        }
    }
}
