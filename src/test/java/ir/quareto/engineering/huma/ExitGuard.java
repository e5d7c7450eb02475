package ir.quareto.engineering.huma;

import java.security.Permission;

/**
 * Test helper: several screens call System.exit(0) right after starting the next screen (on Back).
 * On a device that ends the app's process; here it would end the test JVM. run() executes the
 * action with exits refused, so the test can look at what the screen started before it.
 */
final class ExitGuard {

    private ExitGuard() {
    }

    /** Runs the action; returns true when it tried to exit the process. */
    @SuppressWarnings("removal")
    static boolean run(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        final boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit(" + status + ") refused in tests");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            if (!exited[0]) {
                throw e;
            }
        } finally {
            System.setSecurityManager(previous);
        }
        return exited[0];
    }
}
