/*
 * Exercises the two root-shell actions on a game, clearing its data and restoring its official
 * library, and checks the outcome each one publishes. Every test gets a fresh Screen from start().
 * dispatch() sends the view model an action kind together with a game state. reset() or restored()
 * then poll the matching LiveData until its active flag drops, so the value read is the finished
 * result. The install source set on the shadow package manager decides whether a restore may go
 * ahead, and a refused root command must leave a diagnostic report behind.
 */
package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.launcher.DispatchAction;
import app.launcher.ItemRepository;
import app.launcher.LaunchDiagnosticReport;
import app.launcher.LauncherViewModel;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnState;
import app.launcher2.GameDataResetUiState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** Jobs 16 and 17: clearing the game's data and restoring the official game through the root shell. */
@RunWith(RobolectricTestRunner.class)
public class GameRootTest {
    /**
     * Package name given to every shell game state except in the details test, which uses the
     * catalog's game instead.
     */
    private static final String GAME = "com.example.game";
    private Screen screen;
    private LauncherViewModel vm;

    @Before
    public void start() {
        // Built before each test so vm and screen share one activity, and the await in the helpers
        // settles this screen.
        screen = new Screen();
        vm = screen.activity.getViewModel();
    }

    @Test
    public void clearingGameDataStopsTheGameAndClearsItAsRoot() {
        dispatch(3, ShellRemovalTest.shell(GAME, true));
        GameDataResetUiState done = reset();
        assertEquals("Game data cleared", done.title);
        assertEquals("The next Play starts with fresh game data.", done.message);
    }

    @Test
    public void restoringTheOfficialGameDropsThePatchedLibraryMount() {
        AddOnState game = ShellRemovalTest.shell(GAME, true);
        // Google Play's package as both initiating and installing package marks the game as
        // installed from the store.
        packages().setInstallSourceInfo(GAME, "com.android.vending", "com.android.vending");
        dispatch(17, game);
        assertEquals("Original library restored", restored().title);
    }

    @Test
    public void aRootCommandAndroidRefusesShowsItsErrorAndKeepsAReport() {
        // pm clear answers "Failed" for a package the device doesn't have.
        dispatch(3, ShellRemovalTest.shell(GAME, false));
        GameDataResetUiState failed = reset();
        assertEquals("Couldn't clear game data", failed.title);
        assertEquals("Restart Jester Mods and try again.", failed.message);
        // Reports are read back through a new repository over the application, so this checks what
        // was persisted and not only what is shown; the clear failure must be the first report.
        LaunchDiagnosticReport report = (LaunchDiagnosticReport) new ItemRepository(vm.application).loadReports(vm.application).get(0);
        assertEquals("Clear game data", report.title);
        assertTrue(report.text, report.text.contains("Failed"));

        // A game Google Play didn't install can't be restored from its library.
        AddOnState sideLoaded = ShellRemovalTest.shell(GAME, true);
        // An installer other than Google Play's package is what makes the restore refuse.
        packages().setInstallSourceInfo(GAME, "com.example.store", "com.example.store");
        dispatch(17, sideLoaded);
        ActionHandler refused = restored();
        assertEquals("Couldn't restore original library", refused.title);
        assertEquals("Reinstall the game from Google Play once, then try again.", refused.message);
    }

    /** The add-on's details offer both for its installed game, each after a confirmation. */
    @Test
    public void theDetailsClearTheGamesDataAndRestoreItsLibrary() {
        GameInstallTest.installGame("com.northwind.skyforge", 412);
        packages().setInstallSourceInfo("com.northwind.skyforge", "com.android.vending", "com.android.vending");
        // This local Screen hides the field; the game was registered before it was built, so the
        // catalog's first load already sees version 412.
        Screen screen = new Screen();
        screen.tap("English");
        screen.tap("Continue");
        await(screen, () -> screen.lines().contains("[Details]"));
        screen.tap("Details");
        screen.tap("Clear data");
        assertTrue(screen.text(), screen.lines().contains("Clear Skyforge Tactics data?"));
        screen.tap("OK");
        await(screen, () -> screen.lines().contains("Game data cleared"));
        screen.tap("Restore official game");
        screen.tap("OK");
        await(screen, () -> screen.lines().contains("Original library restored"));
    }

    private void dispatch(int kind, AddOnState game) {
        // Invokes the view model's dispatch through DispatchAction, with the kind as the last
        // constructor argument and the game state as the call's argument.
        new DispatchAction(1, vm, LauncherViewModel.class, "dispatch", "dispatch", 0, 0, kind).invoke(game);
    }

    private GameDataResetUiState reset() {
        // Waits until no reset is active, so a caller never takes an in-progress state for the
        // result.
        await(screen, () -> !((GameDataResetUiState) vm.gameDataResetState.getValue()).active);
        return (GameDataResetUiState) vm.gameDataResetState.getValue();
    }

    private ActionHandler restored() {
        await(screen, () -> !((ActionHandler) vm.actionState.getValue()).active);
        return (ActionHandler) vm.actionState.getValue();
    }

    private ShadowPackageManager packages() {
        return shadowOf(vm.application.getPackageManager());
    }
}
