/*
 * Drives the Setup wizard from JUnit 5 tests. start builds it as its main would and waits for the
 * intro timer, act, type, tick and pick change it on the Swing event thread through onEdt, and
 * get, visible and text read its private fields by reflection. Registered as an extension, it
 * calls clean before each test, which deletes what earlier runs left in the working directory and
 * resets Setup's static flags, and stop after each, which halts Setup's timers and disposes all
 * frames. A security manager installed when the class loads turns exits that pass through Setup
 * into ExitCalled. The wizard steps at the end chain these calls, each building on the one before
 * it.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

/**
 * Test helper: runs Setup as its main does (new, init, start) in the tests' copy of the medium,
 * which is the working directory, and drives it by its action commands on the event thread. As a
 * test's extension it cleans the medium before the test and closes the program after it.
 */
class SetupDriver implements BeforeEachCallback, AfterEachCallback {

    /**
     * The file in which Setup records its install folder and language file; setupFileLines reads
     * it back and clean deletes it.
     */
    static final File SETUP_FILE = new File("C:/norvex.inf");
    static final File INSTALL_DIR = new File("C:/XTools");
    /**
     * The RUNDLL32_LOG environment variable must be set: new File(null) throws
     * NullPointerException, and the class would then fail to initialise.
     */
    static final File RUNDLL32_LOG = new File(System.getenv("RUNDLL32_LOG"));
    /**
     * Device ID that deviceFound writes into the fake log; the upload test expects the uploaded
     * file's name to begin with it.
     */
    static final String XID = "0123456789ABCDEF0123456789ABCDEF";

    /** Thrown in place of System.exit, so that the test JVM lives on. */
    static class ExitCalled extends SecurityException {
    }

    static {
        // checkPermission allows everything, so the only behaviour this manager changes is the
        // exit check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            // A check that reaches here with no Runtime.exit frame, or with a Runtime.exit frame
            // but no Setup frame outside it, returns normally and the exit is allowed.
            @Override
            public void checkExit(int status) {
                // JFrame.setDefaultCloseOperation(EXIT_ON_CLOSE) asks too; only Setup's exits are refused
                boolean exit = false;
                // getStackTrace lists frames from innermost outward, so once a Runtime.exit frame
                // is seen the flag stays set, and any later Setup frame is a caller of that exit.
                for (StackTraceElement e : new Throwable().getStackTrace()) {
                    exit |= e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit");
                    if (exit && e.getClassName().equals("Setup")) {
                        throw new ExitCalled();
                    }
                }
            }
        });
    }

    /**
     * Each driver owns exactly one Setup; constructing the driver builds it, but init and start
     * wait until start is called.
     */
    final Setup setup = new Setup();

    @Override
    public void beforeEach(ExtensionContext context) throws IOException {
        clean();
    }

    @Override
    public void afterEach(ExtensionContext context) {
        stop();
    }

    /** Removes what earlier runs left in the medium and clears Setup's shared flags. */
    static void clean() throws IOException {
        // The list covers what the tests create: the setup file, both install folders, the dotted
        // folder, the German copies and the marker file touched by the fake xtools.exe.
        for (String left : new String[] {"C:/norvex.inf", "C:/XTools", "C:/Tools", "C:/my.tools", "de", "prs/de.in", "started"}) {
            delete(new File(left).toPath());
        }
        delete(RUNDLL32_LOG.toPath());
        // These flags are static, so without this reset one test's state would carry into the
        // next, and into the second Setup that a single test may start.
        Setup.skippedPressed = false;
        Setup.registeredUser = false;
        Setup.nextAction = false;
        Setup.skipThisSection = false;
        Setup.mustLeapBack = false;
        Setup.parameterSelected = false;
        Setup.checkLogFile = false;
        Setup.ftpSendSuccess = false;
    }

    static void delete(Path path) throws IOException {
        if (Files.exists(path)) {
            try (Stream<Path> all = Files.walk(path)) {
                // Reverse order puts each child before its parent, so a directory is already empty
                // when Files.delete reaches it; a plain file gives a one-element walk.
                for (Path p : all.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
    }

    SetupDriver start() {
        // init before start, in the order main uses; returning only after endIntro stops means no
        // test acts while the intro is still running.
        setup.init();
        setup.start();
        waitFor(() -> !setup.endIntro.isRunning());
        return this;
    }

    void stop() {
        // Timers keep firing on their own and could reach into the next test, so they are stopped
        // before the frames are disposed on the event thread.
        for (Timer t : new Timer[] {setup.endIntro, setup.lateStartSend, setup.showNextButtonProg,
                setup.continueToGuide, setup.restartXTools, setup.ftpResendIfFail}) {
            t.stop();
        }
        onEdt(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
            return null;
        });
    }

    /** Sends an action command to Setup, as its buttons and lists do. */
    SetupDriver act(String command) {
        onEdt(() -> {
            setup.actionPerformed(new ActionEvent(setup, ActionEvent.ACTION_PERFORMED, command));
            return null;
        });
        return this;
    }

    /** Runs a timer's action now instead of waiting for it. */
    void fire(Timer timer) {
        onEdt(() -> {
            // Calls each listener directly with the timer as source; the call itself leaves the
            // timer's running state as it was.
            for (ActionListener l : timer.getActionListeners()) {
                l.actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
            }
            return null;
        });
    }

    static <T> T onEdt(Callable<T> call) {
        // invokeAndWait blocks until the call has run on the event thread; the result travels back
        // in a one-element array because the lambda cannot assign a local variable.
        Object[] result = new Object[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result[0] = call.call();
                } catch (Exception e) {
                    // Checked exceptions are wrapped here because Runnable cannot throw them; a
                    // RuntimeException from the call reaches the test as itself once the
                    // InvocationTargetException is unwrapped below.
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            });
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String field) {
        try {
            Field f = Setup.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(setup);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    boolean visible(String field) {
        Component c = get(field);
        // A field still null counts as not visible, so tests can ask about components Setup has
        // not built yet.
        return c != null && c.isVisible();
    }

    String text(String field) {
        Object c = get(field);
        // Only labels and text components are handled; any other kind fails the cast.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
    }

    SetupDriver type(String field, String text) {
        onEdt(() -> {
            ((JTextComponent) get(field)).setText(text);
            return null;
        });
        return this;
    }

    SetupDriver tick(String box, boolean on) {
        onEdt(() -> {
            ((JCheckBox) get(box)).setSelected(on);
            return null;
        });
        return this;
    }

    /** Picks an entry of a combo box; its listener sends the box's command. */
    SetupDriver pick(String box, int index) {
        onEdt(() -> {
            ((JComboBox<?>) get(box)).setSelectedIndex(index);
            return null;
        });
        return this;
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls every 50 ms for up to 10 seconds; the condition runs on the event thread so that
        // it reads Swing state there.
        long end = System.currentTimeMillis() + 10000;
        while (!onEdt(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    boolean informShows(String panel) {
        // Several messages share informFrame, so a message counts as shown only if that frame is
        // visible and the named panel is too.
        return ((JFrame) get("informFrame")).isVisible() && visible(panel);
    }

    static List<String> setupFileLines() throws IOException {
        return Files.readAllLines(SETUP_FILE.toPath());
    }

    /** Waits until the rundll32 stand-in says it was asked to open the file. */
    static void rundll32Opened(String file) throws IOException {
        String line = "rundll32: open " + new File(file).getCanonicalPath() + "\n";
        waitFor(() -> {
            try {
                return RUNDLL32_LOG.exists() && Files.readString(RUNDLL32_LOG.toPath()).contains(line);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The chooser that Save opens, once it shows. */
    static JFileChooser chooser() {
        // The chooser lives in a dialog and in no field of Setup, so each showing window's
        // component tree is searched until it appears.
        JFileChooser[] found = new JFileChooser[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && (found[0] = find(w)) != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Depth-first search of the tree; returns the first JFileChooser found, or null.
     */
    private static JFileChooser find(Component c) {
        if (c instanceof JFileChooser) {
            return (JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                JFileChooser f = find(child);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static FakeFtpServer ftpServer() {
        // One account whose home is the root of an in-memory Unix file system holding only /, so
        // an upload appears as a file listed under /. The wait covers the server coming up after
        // start returns.
        FakeFtpServer server = new FakeFtpServer();
        server.setServerControlPort(21);
        server.addUserAccount(new UserAccount("FTP_USER", "FTP_PASSWORD", "/"));
        UnixFakeFileSystem files = new UnixFakeFileSystem();
        files.add(new DirectoryEntry("/"));
        server.setFileSystem(files);
        server.start();
        waitFor(server::isStarted);
        return server;
    }

    /** Writes the log that xtools.exe would leave on finding the device, and lets Setup look for it. */
    SetupDriver deviceFound() throws IOException {
        // A header line, then a model line carrying the device ID and four addresses; firing
        // showNextButtonProg makes Setup read the log now instead of on its timer.
        Files.writeString(new File(INSTALL_DIR, "logD00.txt").toPath(),
                "xtools log\r\nPx24n " + XID + " 192.168.1.20 255.255.255.0 192.168.1.1 192.168.1.2\r\n");
        fire(setup.showNextButtonProg);
        return this;
    }

    // The steps of the wizard, as a user takes them.

    SetupDriver toLicence() {
        // The command begins with a dotted capital I, matching what the install button sends;
        // picking model 0 is what makes the Install All button visible.
        act("\u0130nstall").pick("modelBox", 0);
        return act("Install All");
    }

    SetupDriver install() {
        // Confirm accepts the licence; Next on the clients page installs and opens the XTools
        // page.
        return toLicence().act("Confirm").act("Next");
    }

    SetupDriver toRegistration() {
        // The three Nexts pass the XTools, XCom and XPhone pages and land on the registration
        // page.
        return install().act("Next").act("Next").act("Next");
    }

    SetupDriver fillRegistration() {
        // Values that pass every registration check; the company name begins with a Turkish
        // letter, which the upload test reads back in ISO-8859-9.
        return type("companyNameField", "\u015eirket Ltd").type("nameField", "Ada").type("sirnameField", "Lovelace")
                .type("titleField", "Engineer").type("emailField", "ada@example.com")
                .type("emailRepeatField", "ada@example.com").type("phoneNumberCodeField", "212")
                .type("phoneNumberField", "5551234").type("addressField", "Flat 12, 10 Long Street, Ankara")
                .type("resellerTechTextField", "Tom");
    }

    /** Registers (to be sent later) and opens guide page 1. */
    SetupDriver toGuide() {
        // Next brings the approval message and Send accepts it; firing continueToGuide goes on
        // without waiting for its timer.
        toRegistration().fillRegistration().tick("notifyByEmail", true).act("Next").act("Send");
        fire(setup.continueToGuide);
        return this;
    }

    /** Walks the guide of model n to the programming window, on page 1. */
    SetupDriver toProgramming() {
        // The same steps as the guide test but without ticking the licence box or picking a
        // parameter file; the last Next opens the programming window.
        toGuide().act("Next").act("Continue").act("Next");
        return act("Next");
    }
}
