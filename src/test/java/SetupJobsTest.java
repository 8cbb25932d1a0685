/*
 * Exercises each wizard job end to end through SetupDriver, as a user would click through it:
 * language choice, documents, model and licence, the client install and its batch file, the tool
 * pages, registration, the guide, programming with an FTP upload, exit, and starting the installed
 * tool. The driver is registered as an extension, so each test begins with a cleaned working
 * directory and a new Setup, and its frames and timers are dropped afterwards. Tests read Setup's
 * private fields by name and fire its timers directly instead of waiting for them. The prs, en and
 * XTools folders in the working directory supply the contents that assertions compare against.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.filesystem.FileEntry;

/** One test a job of the wizard, each run as a user runs it. */
class SetupJobsTest {

    /**
     * An instance field, so JUnit gives each test a new driver and a new Setup.
     */
    @RegisterExtension
    SetupDriver run = new SetupDriver();

    @Test
    void severalLanguagesShowTheChooserAndTheChosenOneOpensTheMenu() throws Exception {
        List<String> lines = Files.readAllLines(Path.of("prs/en.in"));
        lines.set(0, "Einrichtung");
        lines.set(70, "Deutsch");
        Files.write(Path.of("prs/de.in"), lines);
        // Files.walk lists each directory before its contents, so each target folder under de
        // exists before the files inside it are copied.
        try (Stream<Path> en = Files.walk(Path.of("en"))) {
            for (Path p : en.toList()) {
                Files.copy(p, Path.of("de").resolve(Path.of("en").relativize(p)), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        run.start();
        assertTrue(run.visible("panelIntro"));
        assertEquals(Color.white, ((Component) run.get("panelIntro")).getBackground());
        JComboBox<?> languages = run.get("lanBox");
        // The box's order is not assumed: the index of Deutsch is found, and English must be the
        // other entry.
        int deutsch = languages.getItemAt(0).equals("Deutsch") ? 0 : 1;
        assertEquals("English", languages.getItemAt(1 - deutsch));

        // Picking an entry fires the box's listener, which loads that language and opens the menu.
        run.pick("lanBox", deutsch);

        assertTrue(run.visible("panelMainMenu"));
        assertEquals("Einrichtung v1.2.1", run.text("menuNameText"));
    }

    @Test
    void documentsAreListedOpenedAndSaved() throws Exception {
        run.start().act("Documents");
        JList<?> documents = run.get("docList");
        assertTrue(run.visible("scrollDocList"));
        assertEquals("manual.pdf", documents.getModel().getElementAt(0));
        // Selection is set on the event thread; Open and Save act on the selected entry.
        SetupDriver.onEdt(() -> {
            documents.setSelectedIndex(0);
            return null;
        });

        run.act("Open");
        SetupDriver.rundll32Opened("en/pdf/manual.pdf");

        File copy = new File("C:/saved.pdf").getAbsoluteFile();
        try {
            // Save waits in its modal chooser, so it is sent without waiting for it
            SwingUtilities.invokeLater(() -> run.setup.actionPerformed(new ActionEvent(run.setup, 0, "Save")));
            // Polls the windows until the modal chooser shows, then approves a file on the event
            // thread, which lets the Save handler continue.
            JFileChooser chooser = SetupDriver.chooser();
            SetupDriver.onEdt(() -> {
                chooser.setSelectedFile(copy);
                chooser.approveSelection();
                return null;
            });
            // The copy is written after the dialog returns, so the test polls until it has content
            // before comparing bytes.
            SetupDriver.waitFor(() -> copy.length() > 0);
            assertArrayEquals(Files.readAllBytes(Path.of("en/pdf/manual.pdf")), Files.readAllBytes(copy.toPath()));
        } finally {
            // Deleted here because the absolute path is outside what clean removes.
            copy.delete();
        }
    }

    @Test
    void installListsTheModelsAndDisplayShowsInstallAll() {
        run.start().act("\u0130nstall");
        JComboBox<?> models = run.get("modelBox");
        assertTrue(models.isVisible());
        assertEquals(1, models.getItemCount());
        assertEquals("Px24n", models.getItemAt(0));
        // Install All stays hidden until a model is picked.
        assertFalse(run.visible("setupButton"));

        run.pick("modelBox", 0);

        assertTrue(run.visible("setupButton"));
        assertTrue(run.visible("panelModelImage"));
    }

    @Test
    void installAllShowsTheLicenceAndConfirmGoesOn() {
        run.start().toLicence();
        assertTrue(run.visible("panelLicense"));
        assertTrue(run.text("agreementLicense").startsWith("LICENCE AGREEMENT"));

        run.act("Back");
        assertTrue(run.visible("panelMainMenu"));
        assertFalse(run.visible("panelLicense"));

        // After Back, Install All shows the licence again; Confirm moves to the clients page.
        run.act("Install All").act("Confirm");
        assertTrue(run.visible("panelClients"));
    }

    @Test
    void nextInstallsTheClientsAndWritesTheBatchFile() throws Exception {
        run.start().toLicence().act("Confirm");
        assertEquals("XTools will be installed", run.text("infoXTools"));
        // The location field stays read-only until proInst is ticked and Dir Change is sent.
        assertFalse(((JTextField) run.get("instLocField")).isEditable());
        run.tick("proInst", true).act("Dir Change");
        assertTrue(((JTextField) run.get("instLocField")).isEditable());
        run.tick("xcomInst", false);

        run.act("Next");

        // The setup file holds the folder, then the language file.
        assertEquals(List.of("C:/XTools", "en.in"), SetupDriver.setupFileLines());
        // All listed files are copied whatever the ticks; unticking XCom only drops it from the
        // batch line's arguments.
        for (String f : new String[] {"SCDll.dll", "XCom.exe", "XPhone.exe", "BeniOku.txt", "chartdir50.dll",
                "GdiPlus.dll", "mfc80.dll", "ReadMe.txt", "xtools.exe"}) {
            assertArrayEquals(Files.readAllBytes(Path.of("XTools", f)), Files.readAllBytes(Path.of("C:/XTools", f)), f);
        }
        String bat = Files.readString(Path.of("C:/XTools/xt.bat"));
        // The batch file's last line runs xtools.exe with the model and one flag for each ticked
        // tool.
        assertTrue(bat.endsWith("@\"C:/XTools\\xtools.exe\" \"-dPx24n r5 -XPhone -XTools\""), bat);
        // The install also asks rundll32 to open the runtime installer.
        SetupDriver.rundll32Opened("XTools/vcredist_x86.exe");
        assertTrue(run.visible("panelXTools"));
    }

    @Test
    void toolPagesShowTheirTextsInTurn() {
        run.start().install();
        assertTrue(run.visible("panelXTools"));
        assertTrue(run.text("xtoolsInfo").startsWith("XTools programs the device"));
        run.act("Next");
        assertTrue(run.visible("panelXCom"));
        assertTrue(run.text("xcomInfo").startsWith("XCom connects"));
        run.act("Next");
        assertTrue(run.visible("panelXPhone"));
        assertTrue(run.text("xphoneInfo").startsWith("XPhone turns"));
        // Back from XPhone returns to XCom; two Nexts from there reach the registration page.
        run.act("Back");
        assertTrue(run.visible("panelXCom"));
        run.act("Next").act("Next");
        assertTrue(run.visible("panelGet"));
    }

    @Test
    void registrationIsApprovedSentLaterAndOpensTheGuide() {
        run.start().toRegistration().fillRegistration().act("Next");
        // Valid fields make Next ask for approval in the inform frame.
        assertTrue(run.informShows("panelCustomerApprove"));

        // No FTP server runs here; Send shows the please-wait panel with the send-later note and
        // starts the timer toward the guide.
        run.act("Send");
        assertTrue(run.visible("panelPleaseWait"));
        assertTrue(run.visible("laterWillSendText"));
        assertTrue(run.setup.continueToGuide.isRunning());

        run.fire(run.setup.continueToGuide);
        assertTrue(run.visible("panelGuide"));
        assertTrue(run.text("mechGuide").startsWith("Safety notes"));
    }

    @Test
    void guidePagesLeadToTheProgrammingWindow() throws Exception {
        // Ticking cbLicense and Next on the safety page shows the skip button in place of next.
        run.start().toGuide().tick("cbLicense", true).act("Next");
        assertTrue(run.visible("skipSectionButton"));
        assertFalse(run.visible("nextButtonGuide"));
        assertEquals("I have read the safety notes ", run.get("notifyMeThis"));

        run.act("Continue").act("Next");
        assertTrue(run.text("mechGuide").startsWith("Choose the parameter file"));
        assertTrue(run.visible("paramBox"));
        run.pick("paramBox", 0);
        String bat = Files.readString(Path.of("C:/XTools/xt.bat"));
        // Picking a parameter file appends its canonical path after -P to the batch line.
        assertTrue(bat.endsWith(" -P" + new File(".").getCanonicalPath() + "\\en/prm\\default.bin\""), bat);

        run.act("Next");
        assertTrue(((JFrame) run.get("progFrame")).isVisible());
        assertTrue(run.text("progGuide").startsWith("Connect the device"));
    }

    @Test
    void programmingFindsTheDeviceUploadsTheRegistrationAndEnds() throws Exception {
        // The server starts first because the upload happens as soon as lateStartSend is fired.
        FakeFtpServer server = SetupDriver.ftpServer();
        try {
            run.start().toProgramming().act("Next");
            // Page 2 starts the search; nextButtonProg stays hidden until the log names the
            // device.
            assertTrue(run.text("progGuide").startsWith("XTools is looking"));
            assertFalse(run.visible("panelDhcp"));
            assertFalse(run.visible("nextButtonProg"));
            run.deviceFound();
            assertTrue(run.visible("nextButtonProg"));

            run.act("Next").act("Next");
            assertTrue(run.informShows("panelPleaseWait"));
            run.fire(run.setup.lateStartSend);

            // Exactly one upload, named after the device ID and a number.
            List<?> uploads = server.getFileSystem().listFiles("/");
            assertEquals(1, uploads.size());
            FileEntry upload = (FileEntry) uploads.get(0);
            assertTrue(upload.getName().matches(SetupDriver.XID + "_\\d+\\.txt"), upload.getName());
            String record = new String(upload.createInputStream().readAllBytes(), Charset.forName("ISO-8859-9"));
            // Fields are separated by a semicolon and CRLF, giving 15 values; the last keeps its
            // semicolon because nothing follows it.
            String[] values = record.split(";\r\n");
            assertEquals(15, values.length);
            assertEquals("\u015eirket Ltd", values[7]);
            assertEquals("E-POSTA ", values[9]);
            assertEquals("English", values[11]);
            assertEquals("Tom;", values[14]);
            List<String> saved = SetupDriver.setupFileLines();
            // After a successful send the setup file keeps folder and language, then holds the
            // registered marker and the start of the saved record.
            assertEquals(List.of("C:/XTools", "en.in", "registered user ", "Ada;"), saved.subList(0, 4));
            assertEquals("Your registration was sent. A confirmation goes to ada@example.com.\r\n", run.text("progGuide"));

            run.act("Next");
            assertTrue(run.text("progGuide").startsWith("The setup is complete"));
            // The final Next exits, which the security manager turns into ExitCalled.
            assertThrows(SetupDriver.ExitCalled.class, () -> run.act("Next"));
        } finally {
            server.stop();
        }
    }

    @Test
    void exitAsksQuitEndsCancelReturns() {
        run.start().act("Exit");
        JFrame menu = run.get("mainMenuFrame");
        assertTrue(run.informShows("panelExit"));
        // The menu frame is disabled while the exit question shows, and Cancel enables it again.
        assertFalse(menu.isEnabled());

        run.act("Cancel");
        assertFalse(run.visible("panelExit"));
        assertTrue(menu.isEnabled());

        run.act("Exit");
        assertThrows(SetupDriver.ExitCalled.class, () -> run.act("Quit"));
    }

    @Test
    void xtoolsButtonStartsTheInstalledTool() throws Exception {
        // mkdirs must return true, so no folder may be left from earlier; the fake xtools.exe is a
        // shell script that creates the started file.
        assertTrue(SetupDriver.INSTALL_DIR.mkdirs());
        // A setup file naming the folder and language makes Setup show the XTools button at start.
        Files.writeString(SetupDriver.SETUP_FILE.toPath(), "C:/XTools\r\nen.in\r\n");
        File tool = new File(SetupDriver.INSTALL_DIR, "xtools.exe");
        Files.writeString(tool.toPath(), "#!/bin/sh\ntouch started\n");
        assertTrue(tool.setExecutable(true));

        run.start();
        assertTrue(((JButton) run.get("xtoolsButton")).isVisible());
        run.act("XTools");

        SetupDriver.waitFor(() -> new File("started").exists());
    }
}
