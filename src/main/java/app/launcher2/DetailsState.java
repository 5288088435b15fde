package app.launcher2;

/**
 * What the add-on details card shows: the installed game, the catalog item, the newest store
 * release and whether the add-on supports it, sizes, and the game download when one is needed.
 */
public final class DetailsState {
    public final InstalledGame installedGame;
    public final CatalogItem item;
    public final LatestVersionInfo latest;
    public final Boolean supportsLatest;
    public final boolean updateInProgress;
    public final String sizeText;
    public final boolean showGameDownload;
    public final GameDownload gameDownload;
    public final Long totalDownloadBytes;

    public DetailsState(InstalledGame installedGame, CatalogItem item, LatestVersionInfo latest, Boolean supportsLatest,
            boolean updateInProgress, String sizeText, boolean showGameDownload, GameDownload gameDownload, Long totalDownloadBytes) {
        this.installedGame = installedGame;
        this.item = item;
        this.latest = latest;
        this.supportsLatest = supportsLatest;
        this.updateInProgress = updateInProgress;
        this.sizeText = sizeText;
        this.showGameDownload = showGameDownload;
        this.gameDownload = gameDownload;
        this.totalDownloadBytes = totalDownloadBytes;
    }
}
