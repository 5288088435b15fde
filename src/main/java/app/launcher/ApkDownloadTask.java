/*
 * Packs several unrelated one-argument jobs into one Function1, with kind choosing the job and the
 * three Object fields holding its captured values. Kind 0 replaces a placeholder match with the
 * matching captured argument and translates it. Kinds 1 to 4 fill a lazy list scope with fixed
 * header items followed by one item per span or enum entry. Any other kind builds, but does not
 * send, an HTTP GET for a package file, either through a checked redirect or directly with an
 * optional bearer token. Every exception thrown inside invoke, checked or not, leaves unchanged
 * through rethrow.
 */
package app.launcher;

import android.net.Uri;

import app.launcher2.ThemeChoice;
import app.launcher2.LauncherUpdateState;
import app.launcher2.LaunchHandler;
import app.launcher2.PresetAction;
import app.launcher2.Language;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public final class ApkDownloadTask implements Function1 {
    /**
     * Selects the branch in invoke; the casts applied to source, target and config are only valid
     * for the kind they were stored with.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object config;

    public ApkDownloadTask(Object source, Object target, Object config, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.config = config;
    }

    /**
     * Builds kind 2, the language list; the callback goes to target and the language to config,
     * which is the order case 2 reads them back in.
     */
    public ApkDownloadTask(Function0 source, Language config, Function1 target) {
        this.kind = 2;
        this.source = source;
        this.config = config;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer) {
        try {
            switch (this.kind) {
                case 0: {
                    TranslationPattern template = (TranslationPattern) this.source;
                    MatchResult $argumentMatch = (MatchResult) this.target;
                    Language $locale = (Language) this.config;
                    MatchResult match2 = (MatchResult) composer;
                    // Group 1 of the placeholder match must be a decimal number, otherwise
                    // parseInt throws NumberFormatException.
                    int placeholderIndex = Integer.parseInt(match2.getGroupValues().get(1));
                    // indexOf gives -1 when the placeholder number is not in the template's order
                    // list.
                    int argIndex = template.placeholderOrder.indexOf(placeholderIndex);
                    List groupValues = $argumentMatch.getGroupValues();
                    // Group 0 is the whole match, so argument groups start at 1; for
                    // placeholderOrder [2, 1] and placeholder 1, argIndex is 1 and group 2 is
                    // used.
                    int index = argIndex + 1;
                    Object match;
                    // A placeholder missing from the order, or an index past the captured groups,
                    // falls back to the placeholder's own text.
                    if (argIndex >= 0 && index < groupValues.size()) {
                        match = groupValues.get(index);
                    } else {
                        // Unknown placeholder: keep its original text
                        match = match2.getValue();
                    }
                    // The chosen text, whether an argument or the untouched placeholder, is
                    // translated for the captured locale.
                    return LocaleStrings.translateFor((String) match, $locale);
                }
                case 1: {
                    app.launcher2.StyledText styled = (app.launcher2.StyledText) this.source;
                    String $styledText = (String) this.target;
                    Function1 $onLinkClick = (Function1) this.config;
                    s.f_2 listScope = (s.f_2) composer;
                    // A single leading item built from the styled text comes before the per-span
                    // items.
                    s.f_2.a(listScope, null, new p0.a_2(-1829048659, true, new app.launcher2.TextContent(1, $styledText, $onLinkClick)), 3);
                    List spans = styled.spans;
                    StateMapper itemKey = new StateMapper(16);
                    LaunchHandler launchHandler = new LaunchHandler(spans, $styledText, $onLinkClick, 3);
                    // One item per span; the StateMapper supplies each index's key,
                    // IndexedListFunction its content type, and LaunchHandler draws the span with
                    // the link callback.
                    listScope.b(spans.size(), new IndexedListFunction(itemKey, spans), new IndexedListFunction(spans, 10, false), new p0.a_2(-632812321, true, launchHandler));
                    return Unit.INSTANCE;
                }
                case 2: {
                    Function0 $cancellation = (Function0) this.source;
                    Language $language = (Language) this.config;
                    Function1 $onBack = (Function1) this.target;
                    s.f_2 listScope = (s.f_2) composer;
                    // The items are added in display order: action row, current selection, top
                    // decoration, one row per Language entry, bottom decoration.
                    s.f_2.a(listScope, null, new p0.a_2(1687620515, true, new app.launcher2.ActionContent($cancellation, 14)), 3);
                    s.f_2.a(listScope, null, new p0.a_2(1465820172, true, new app.launcher2.SelectionContent(10, $language)), 3);
                    s.f_2.a(listScope, null, app.launcher2.ListDecorations.languageListTop, 3);
                    StateMapper itemKey = new StateMapper(28);
                    EnumEntries models = Language.entries;
                    a1.q_2 key = new a1.q_2(itemKey, 15, models);
                    IndexedListFunction contentType = new IndexedListFunction(models, 3, false);
                    ModeSelectionContent content = new ModeSelectionContent(models, $language, $onBack, 1);
                    // Row count equals Language.entries size, so adding a language adds a row
                    // without touching this code.
                    listScope.b(models.size(), key, contentType, new p0.a_2(-632812321, true, content));
                    s.f_2.a(listScope, null, app.launcher2.ListDecorations.languageListBottom, 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    LauncherUpdateState $state = (LauncherUpdateState) this.source;
                    Function0 $firstAction = (Function0) this.target;
                    Function0 $secondAction = (Function0) this.config;
                    s.f_2 listScope = (s.f_2) composer;
                    // Both items read the same update state but trigger different actions,
                    // selected by the final argument 1 or 2.
                    app.launcher2.UpdateContent $checked = new app.launcher2.UpdateContent($state, $firstAction, 1);
                    s.f_2.a(listScope, null, new p0.a_2(909583947, true, $checked), 3);
                    $checked = new app.launcher2.UpdateContent($state, $secondAction, 2);
                    s.f_2.a(listScope, null, new p0.a_2(857563714, true, $checked), 3);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Function0 $cancellation = (Function0) this.source;
                    ThemeChoice $mode = (ThemeChoice) this.target;
                    Function1 $onBack = (Function1) this.config;
                    s.f_2 listScope = (s.f_2) composer;
                    // Mirrors case 2 for ThemeChoice entries, with theme decorations and
                    // LaunchHandler drawing each row.
                    s.f_2.a(listScope, null, new p0.a_2(1392024009, true, new app.launcher2.ActionContent($cancellation, 13)), 3);
                    s.f_2.a(listScope, null, new p0.a_2(-137300750, true, new app.launcher2.SelectionContent(8, $mode)), 3);
                    s.f_2.a(listScope, null, app.launcher2.ListDecorations.themeListTop, 3);
                    EnumEntries models = ThemeChoice.entries;
                    StateMapper itemKey = new StateMapper(27);
                    a1.q_2 key = new a1.q_2(itemKey, 21, models);
                    IndexedListFunction contentType = new IndexedListFunction(models, 12, false);
                    LaunchHandler content = new LaunchHandler(models, $mode, $onBack, 4);
                    listScope.b(models.size(), key, contentType, new p0.a_2(-632812321, true, content));
                    s.f_2.a(listScope, null, app.launcher2.ListDecorations.themeListBottom, 3);
                    return Unit.INSTANCE;
                }
                default: {
                    app.launcher3.DownloadDescriptor $descriptor = (app.launcher3.DownloadDescriptor) this.target;
                    app.launcher2.CatalogModule $owner = (app.launcher2.CatalogModule) this.config;
                    f5.ByteRange range = (f5.ByteRange) composer;

                    // Used only on the direct path, where it becomes a bearer Authorization
                    // header.
                    String token = $owner.privateCatalogCapability;

                    String packageName = $descriptor.packageName;
                    long fileSize = $descriptor.fileSize;
                    String sourceUrl = $descriptor.sourceUrl;

                    // A package name selects the redirect path, which checks the redirect before
                    // returning a connection to its target; without one the source URL is used
                    // directly.
                    if (packageName != null) {
                        // APKPure sources must redirect to a file of the expected package and size
                        URL url = new URL(sourceUrl);
                        HttpURLConnection connection2;
                        // Only https on one fixed host is accepted, and anything else throws
                        // before any network traffic.
                        if (!Intrinsics.areEqual(url.getProtocol(), "https") || !Intrinsics.areEqual(url.getHost(), "d.apkpure.net")) {
                            throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.SOURCE_URL, null, 6);
                        }
                        URLConnection connectionResource = url.openConnection();
                        connection2 = (HttpURLConnection) connectionResource;
                        connection2.setRequestMethod("GET");
                        connection2.setConnectTimeout(15000);
                        // This first request only reads a redirect header, so its read timeout is
                        // 30 s against 60 s for the file requests.
                        connection2.setReadTimeout(30000);
                        connection2.setUseCaches(false);
                        // Redirects are not followed so that the Location header can be checked
                        // before anything is fetched from it.
                        connection2.setInstanceFollowRedirects(false);
                        // Identity encoding keeps the body uncompressed, so Range offsets count
                        // raw file bytes.
                        connection2.setRequestProperty("Accept-Encoding", "identity");
                        if (range != null) {
                            f5.ByteRange byteRange = range;
                            // Range ends are inclusive: start 0 and end 1023 give "bytes=0-1023",
                            // the first 1024 bytes.
                            connection2.setRequestProperty("Range", "bytes=" + byteRange.start + '-' + byteRange.end);
                        }
                        // Uses the currently registered cancellation callback, or a PresetAction
                        // when none is set, so the monitor always has one.
                        Function0 cancellation1 = (Function0) app.launcher3.DownloadSupport.currentCancellation.get();
                        app.launcher3.ConnectionMonitor monitor = app.launcher3.DownloadSupport.monitorProgress(
                                connection2,
                                cancellation1 != null ? cancellation1 : new PresetAction(7)::invoke
                        );
                        String location;
                        try {
                            int responseCode = connection2.getResponseCode();
                            // Only a 3xx status counts as the expected redirect; for example 200
                            // or 404 throws REDIRECT_STATUS carrying that code.
                            if (300 > responseCode || responseCode >= 400) {
                                throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.REDIRECT_STATUS, (long) responseCode, 2);
                            }
                            location = connection2.getHeaderField("Location");
                            if (location == null) {
                                throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.REDIRECT_MISSING, null, 6);
                            }
                        } catch (Throwable exception) {
                            // On failure the monitor and connection are released before the
                            // exception propagates; the lines after the try do the same on
                            // success.
                            monitor.close();
                            connection2.disconnect();
                            throw exception;
                        }
                        monitor.close();
                        connection2.disconnect();

                        URL redirectUrl;
                        try {
                            redirectUrl = new URL(location);
                        } catch (MalformedURLException malformed) {
                            // An unparsable Location is reported as REDIRECT_URL instead of
                            // leaking MalformedURLException.
                            throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.REDIRECT_URL, null, 6);
                        }

                        // The same Location is parsed again as a Uri to read its query parameters.
                        Uri redirectUri = Uri.parse(location);
                        b4.a_2.D(redirectUrl);
                        // The package_name query parameter must equal the descriptor's package
                        // name exactly, including when it is absent.
                        if (!Intrinsics.areEqual(redirectUri.getQueryParameter("package_name"), packageName)) {
                            throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.REDIRECT_PACKAGE, null, 6);
                        }

                        String fullSize = redirectUri.getQueryParameter("full_size");
                        Long reportedSize = null;
                        if (fullSize != null) {
                            reportedSize = StringsKt.toLongOrNull(fullSize);
                        }
                        // A missing or non-numeric full_size leaves reportedSize null and fails
                        // too; full_size=12345 passes only when fileSize is 12345.
                        if (reportedSize == null || reportedSize.longValue() != fileSize) {
                            throw new app.launcher3.ExpectationMismatchException(app.launcher3.DownloadCheck.REDIRECT_SIZE, fileSize, reportedSize);
                        }

                        URLConnection redirectResource = redirectUrl.openConnection();
                        // The returned connection targets the checked redirect URL; no request has
                        // been sent yet and no token is attached.
                        HttpURLConnection connection = (HttpURLConnection) redirectResource;
                        connection.setRequestMethod("GET");
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(60000);
                        connection.setUseCaches(false);
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestProperty("Accept-Encoding", "identity");
                        if (range != null) {
                            f5.ByteRange byteRange = range;
                            connection.setRequestProperty("Range", "bytes=" + byteRange.start + '-' + byteRange.end);
                        }
                        return connection;
                    } else {
                        URL url = new URL(sourceUrl);
                        HttpURLConnection connection3;
                        // The direct path also accepts only https on one fixed host.
                        if (!Intrinsics.areEqual(url.getProtocol(), "https") || !Intrinsics.areEqual(url.getHost(), "files.example")) {
                            // When the host or protocol does not match, the branch returns null
                            // after this call.
                            a1.n0_2.g("Failed requirement.");
                            return null;
                        }

                        URLConnection connectionResource = url.openConnection();
                        connection3 = (HttpURLConnection) connectionResource;
                        connection3.setRequestMethod("GET");
                        connection3.setConnectTimeout(15000);
                        connection3.setReadTimeout(60000);
                        connection3.setUseCaches(false);
                        connection3.setInstanceFollowRedirects(false);
                        // Asks for the Android package archive media type.
                        connection3.setRequestProperty("Accept", "application/vnd.android.package-archive");
                        connection3.setRequestProperty("Accept-Encoding", "identity");
                        // The Authorization header is only added when the catalog module holds a
                        // token.
                        if (token != null) {
                            connection3.setRequestProperty("Authorization", "Bearer ".concat(token));
                        }
                        if (range != null) {
                            f5.ByteRange byteRange = range;
                            connection3.setRequestProperty("Range", "bytes=" + byteRange.start + '-' + byteRange.end);
                        }
                        return connection3;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Passes the original exception on unchanged, so callers see checked network
            // exceptions and mismatch exceptions alike.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the connection code without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and checked exceptions pass through
        // undeclared; the RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
