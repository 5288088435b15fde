package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;

import android.os.Build;
import app.launcher.LauncherViewModel;
import java.util.List;
import org.junit.After;
import org.robolectric.util.ReflectionHelpers;
import server.HostsServer;

/** Set-up shared by the add-on tests: an arm64 device, the hosts' stand-in, the given games installed, the catalog shown. */
abstract class AddOnScreenTest {
    private final String[] deviceAbis = Build.SUPPORTED_ABIS;
    protected HostsServer server;
    protected Screen screen;
    protected LauncherViewModel vm;

    /** Installs each game (package name, version code pairs), opens the launcher and waits for its catalog. */
    protected void open(Object... games) throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a"});
        server = HostsServer.start();
        for (int i = 0; i < games.length; i += 2) {
            GameInstallTest.installGame((String) games[i], ((Number) games[i + 1]).longValue());
        }
        screen = new Screen();
        vm = screen.activity.getViewModel();
        // The first catalog load must be over (the listings shown) before a flow starts.
        await(screen, () -> ((List<?>) vm.listings.getValue()).size() == 3);
    }

    @After
    public void restoreDevice() {
        server.fileDelayMillis = 0;
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", deviceAbis);
    }
}
