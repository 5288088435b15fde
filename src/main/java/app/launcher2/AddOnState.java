package app.launcher2;

import java.util.Objects;

/**
 * One add-on as the library shows it: metadata, catalog listing, the game it runs on, its
 * install status and the primary action. Two states are the same add-on when the package matches.
 */
public final class AddOnState {
    public final AddOnMeta meta;
    public final AddOnMeta app;
    public final ModuleListing listing;
    public final ModuleListing moduleListing;
    public final LaunchTarget target;
    public final LaunchTarget launchTarget;
    public final LaunchTarget info;
    public final LaunchTarget module;
    public final InstallStatus status;
    public final GameAction action;
    public final long versionCode;
    public final boolean pinned;
    public final Key panelId;
    // where its game comes from (the catalog's install source: original download, Google Play, web link)
    public final Object source;
    public final String statusMessage;
    // an operation waiting for the user (shows a second progress section)
    public final Object pendingAction;

    public AddOnState(AddOnMeta meta, ModuleListing listing, LaunchTarget target, InstallStatus status, GameAction action,
            long versionCode, boolean pinned, Object source, String statusMessage, Object pendingAction) {
        this.meta = meta;
        this.app = meta;
        this.listing = listing;
        this.moduleListing = listing;
        this.target = target;
        this.launchTarget = target;
        this.info = target;
        this.module = target;
        this.status = status;
        this.action = action;
        this.versionCode = versionCode;
        this.pinned = pinned;
        this.panelId = new Key(meta.packageName);
        this.source = source;
        this.statusMessage = statusMessage;
        this.pendingAction = pendingAction;
    }

    public AddOnMeta getMeta() {
        return meta;
    }

    public InstallStatus status() {
        return status;
    }

    public InstallStatus getStatus() {
        return status;
    }

    public boolean isBusy() {
        return status == InstallStatus.RUNNING;
    }

    // Play needs the game build and a ready (or still playable, update-pending) add-on.
    public boolean canLaunch() {
        return target != null && action == GameAction.PLAY
                && (status == InstallStatus.READY || status == InstallStatus.UPDATE_AVAILABLE);
    }

    /** Stable list key of the add-on's panel. */
    public static final class Key {
        public final String value;

        public Key(String value) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddOnState)) return false;
        AddOnState o = (AddOnState) other;
        return Objects.equals(meta, o.meta) && Objects.equals(listing, o.listing) && Objects.equals(target, o.target)
                && status == o.status && action == o.action && versionCode == o.versionCode && pinned == o.pinned
                && Objects.equals(source, o.source) && Objects.equals(statusMessage, o.statusMessage)
                && Objects.equals(pendingAction, o.pendingAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(meta, listing, target, status, action, versionCode, pinned, source, statusMessage, pendingAction);
    }

    @Override
    public String toString() {
        return "AddOnState(meta=" + meta + ", status=" + status + ", action=" + action + ")";
    }
}
