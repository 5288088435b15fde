/*
 * Renders the details card for an add-on as one column inside a rounded, gradient-filled, bordered
 * container, reading only values captured at construction. invoke either skips entirely or emits
 * three parts in order: a game compatibility section, a compatibility verdict with latest-version
 * status, and an add-on package section. Thin divider boxes and fixed spacers separate the parts.
 * Each row that depends on optional data (installed game, latest version, size, game download,
 * total bytes, extra info) is wrapped in a start/end group pair whose key differs per branch. The
 * branch that shows nothing opens an empty group, so the group structure stays balanced either
 * way.
 */
package app.launcher2;

import border.BorderStrokes;
import compat.ComposeCompat;
import draw.ClipModifiers;
import graphics.ColorValue;
import graphics.LinearGradientBrush;
import graphics.Shapes;
import graphics.UiShape;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Spacers;
import locals.LocalValues;
import material.TypographyLocals;
import material.TypographySet;
import modifiers.BorderModifiers;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import shape.RoundedShape;
import shape.RoundedShapes;
import stroke.Stroke;
import text.TextViews;
import ui.Alignments;
import ui.ModifierFactory;
import ui.ModifierRoot;
import ui.UiModifier;

import java.util.List;

/**
 * Holds one snapshot of the details state; the fields are final and read only inside invoke, so a
 * changed value needs a new instance.
 */
public final class AddOnDetailsContent implements Function3 {
    public final InstalledGame installedGame;
    public final CatalogItem item;
    public final LatestVersionInfo latest;
    public final Boolean addOnSupportsLatest;
    public final boolean updateInProgress;
    public final String sizeText;
    public final boolean showGameDownload;
    public final GameDownload gameDownload;
    public final Long totalDownloadBytes;
    public final AddOnController controller;

    public AddOnDetailsContent(InstalledGame installedGame, CatalogItem item, LatestVersionInfo latest, Boolean addOnSupportsLatest, boolean updateInProgress, String sizeText, boolean showGameDownload, GameDownload gameDownload, Long totalDownloadBytes, AddOnController controller) {
        this.installedGame = installedGame;
        this.item = item;
        this.latest = latest;
        this.addOnSupportsLatest = addOnSupportsLatest;
        this.updateInProgress = updateInProgress;
        this.sizeText = sizeText;
        this.showGameDownload = showGameDownload;
        this.gameDownload = gameDownload;
        this.totalDownloadBytes = totalDownloadBytes;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;

        // Skips the whole body only when bit 0 of the flags is clear, bit 4 is set and the
        // composer reports it may skip; for example changed 16 gives 16 & 17 = 16 and can skip,
        // while 17 gives 17 and always draws.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0f);
            // One radius feeds both the clip and the border shape, so the border outline matches
            // the clipped corners.
            float cornerRadius = 24;
            UiModifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.rounded(cornerRadius));
            ColorValue[] gradientColors = new ColorValue[2];
            // The top stop is the card-top palette color at 0.94 alpha; list order puts it first,
            // so the gradient runs from it to the opaque card-bottom color.
            long topColor = ColorValue.withAlpha(0.94f, AddOnUi.Palette.cardTop);
            gradientColors[0] = new ColorValue(topColor);
            long bottomColor = AddOnUi.Palette.cardBottom;
            gradientColors[1] = new ColorValue(bottomColor);
            List list = ArraysKt.asList(gradientColors);
            // the end offset packs two Float.POSITIVE_INFINITY coordinates
            UiModifier background = androidx.compose.foundation.a_2.a(clipped, new LinearGradientBrush(list, 0L, 9187343241974906880L), null, 6);
            // This width is also reused as the height of every divider box below.
            float borderWidth = 1;
            Stroke stroke = BorderStrokes.create(borderWidth, ColorValue.withAlpha(0.07f, ColorValue.white));
            RoundedShape cardShape = RoundedShapes.rounded(cornerRadius);
            UiModifier padding = androidx.compose.foundation.layout.b_2.e(BorderModifiers.border(background, stroke.width, stroke.brush, cardShape), 18);
            // The column node is created when the composer is inserting and reused otherwise; its
            // measure policy, locals and modifier are applied through setters on every pass.
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.column, Alignments.column, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierFactory.materialize(composer, padding);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.applySetter(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeHelpers.applySetter(composer, locals, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash setter runs only on insert or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeCompat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.applySetter(composer, materialized, NodeSetters.setModifier);
            AddOnUi.sectionHeader("GAME COMPATIBILITY", composer, 6);
            float smallGap = 8;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, smallGap));
            // Installed game rows come only from installedGame; when it is null, an empty group
            // stands in for the two rows.
            InstalledGame game = this.installedGame;
            if (game == null) {
                composer.startGroup(1935197246);
            } else {
                composer.startGroup(1935197247);
                AddOnUi.infoRow("Installed game", AddOnUi.formatInstalledVersion(game.versionName, game.versionCode), composer, 6);
                AddOnUi.infoRow("Architecture", CompatUtils.formatArchitecture(game.architecture), composer, 6);
            }
            composer.endGroup(false);
            AddOn addOn = this.item.addOn;
            GameRequirements requirements = addOn.requirements;
            // Sorts the required versions and joins them with ", " and no prefix or suffix; a
            // limit of -1 means no truncation, so "..." is never appended. For example, entries
            // 2.0 and 1.5 become "1.5, 2.0".
            String versions = CollectionsKt.joinToString(CollectionsKt.sorted(requirements.versions), ", ", "", "", -1, "...", null);
            AddOnUi.infoRow("Compatible versions", versions, composer, 6);
            AddOnUi.infoRow("Compatible builds", AddOnUi.formatBuilds(requirements.builds), composer, 6);
            // The required-architectures row appears only when no game is installed, so exactly
            // one Architecture row shows in either case.
            if (game == null) {
                composer.startGroup(1935795237);
                AddOnUi.infoRow("Architecture", CompatUtils.formatArchitectures(requirements.architectures), composer, 6);
            } else {
                composer.startGroup(1650319213);
            }
            composer.endGroup(false);
            float mediumGap = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, mediumGap));
            UiModifier divider = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0f), borderWidth);
            long dividerColor = AddOnUi.Palette.divider;
            UiShape rectangle = Shapes.rectangle;
            Boxes.box(androidx.compose.foundation.a_2.b(divider, dividerColor, rectangle), composer, 0);
            float largeGap = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, largeGap));
            // Called right before the build range and compatibility mode are read for the check.
            requirements.ensureLoaded();
            // The result supplies the section title, the verdict row's label and value, and the
            // note rendered below them.
            CompatibilityResult compatibility = CompatUtils.checkCompatibility(requirements.buildRange(), true, requirements.compatibilityMode);
            AddOnUi.sectionHeader(compatibility.title, composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, smallGap));
            AddOnUi.infoRow(compatibility.label, compatibility.value, composer, 0);
            // Empty group opened and closed with no content between.
            composer.startGroup(1650319213);
            composer.endGroup(false);
            // With no latest info the row reads "Check temporarily unavailable"; otherwise the
            // formatted latest version gets " · add-on update in progress" appended when
            // updateInProgress is true.
            String condition = this.latest == null ? "Check temporarily unavailable" : AddOnUi.formatLatestVersion(this.latest, requirements) + (this.updateInProgress ? " · add-on update in progress" : "");
            AddOnUi.infoRow("Latest Version", condition, composer, 6);
            AddOnUi.compatibilityNote(compatibility, composer, 0);
            // The warning appears only when latest is known, addOnSupportsLatest is exactly FALSE
            // (null does not count, since areEqual compares with Boolean.FALSE) and an update is
            // in progress.
            if (this.latest != null && Intrinsics.areEqual(this.addOnSupportsLatest, Boolean.FALSE) && this.updateInProgress) {
                composer.startGroup(1938018030);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, smallGap));
                // The wording depends only on whether the latest info carries a game version.
                String note = this.latest.gameVersion != null ? "APKPure has a newer game release. This add-on is marked as being updated for it." : "APKPure has a newer release. This add-on is marked as being updated for it.";
                // Uses the warning palette color and the small style from the current typography
                // local.
                TextViews.text(note, null, AddOnUi.Palette.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(TypographyLocals.current)).small, composer, 0, 0, 65530);
            } else {
                composer.startGroup(1650319213);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, mediumGap));
            Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0f), borderWidth), AddOnUi.Palette.divider, rectangle), composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, largeGap));
            AddOnUi.sectionHeader("ADD-ON PACKAGE", composer, 6);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, smallGap));
            AddOnUi.infoRow("Add-on version", addOn.version, composer, 6);
            String size = this.sizeText;
            // Null size text falls back to "Size unavailable".
            AddOnUi.infoRow("Add-on size", size == null ? "Size unavailable" : size, composer, 6);
            // The game download row needs both showGameDownload and a non-null gameDownload; the
            // outer group tracks the flag and the inner group tracks the download.
            if (this.showGameDownload) {
                composer.startGroup(1586570823);
                GameDownload download = this.gameDownload;
                if (download == null) {
                    composer.startGroup(1939055258);
                } else {
                    composer.startGroup(1939055259);
                    AddOnUi.infoRow("Original game download", AddOnUi.formatSize(download.sizeBytes), composer, 6);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(1650319213);
            }
            composer.endGroup(false);
            Long total = this.totalDownloadBytes;
            // The total download row is shown only when totalDownloadBytes is non-null, with the
            // value passed through formatSize.
            if (total == null) {
                composer.startGroup(1939202539);
            } else {
                composer.startGroup(1939202540);
                AddOnUi.infoRow("Total download", AddOnUi.formatSize(total.longValue()), composer, 6);
            }
            composer.endGroup(false);
            AddOnUi.infoRow("Package", requirements.packageName, composer, 6);
            // Only when extra info is present is a further divider drawn and the install section
            // shown, given the controller and the add-on.
            if (addOn.extraInfo == null) {
                composer.startGroup(1939397591);
            } else {
                composer.startGroup(1939397592);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, largeGap));
                Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0f), borderWidth), AddOnUi.Palette.divider, rectangle), composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, largeGap));
                AddOnUi.installSection(this.controller, addOn, composer, 64);
            }
            composer.endGroup(false);
            // Each startGroup above is closed by its own endGroup(false); this final
            // endGroup(true) closes the column node begun with startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
