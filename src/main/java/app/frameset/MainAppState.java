/*
 * Two flags from MainActivity's version check: installed and outdated, with outdated also true
 * when the package is missing.
 */
package app.frameset;

public final class MainAppState {
    public final boolean mainAppInstalled;
    public final boolean mainAppOutdated;

    public MainAppState(boolean mainAppInstalled, boolean mainAppOutdated) {
        this.mainAppInstalled = mainAppInstalled;
        this.mainAppOutdated = mainAppOutdated;
    }
}
