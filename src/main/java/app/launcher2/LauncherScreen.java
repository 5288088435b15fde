/*
 * Renders one of several fixed header blocks as a composable lambda, with the branch chosen by the
 * screen number given at construction and the label shown in each branch. The three-argument
 * invoke ignores its first argument and forwards the host and the changed flags to the private
 * invoke. Branch 0 and the default branch render a single text row holding the label. Branches 1
 * and 2 build a bordered gradient panel that holds a logo box, heading texts and a row of two
 * chips. They emit nested nodes through the host, and every start call is paired with a matching
 * end call.
 */
package app.launcher2;

import app.launcher.RootBundleInstallKt;
import blocks.LocalValues;
import borders.BorderModifiers;
import draw.ClipModifiers;
import fonts.TextWeight;
import graphics.BasicShapes;
import graphics.ColorValue;
import graphics.GradientBrush;
import helpers.HashHelpers;
import images.ImageViews;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.SpacedArrangement;
import layouts.Spacers;
import material.TypeScale;
import material.TypographyLocals;
import measure.MeasureRule;
import nodes.ComposeNode;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.NodeSetters;
import runtime.ComposeHost;
import runtime.LocalKey;
import runtime.NodeUpdates;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import strokes.Stroke;
import text.TextAppearance;
import textalign.TextAlignment;
import theme.Palette;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import uikit.UiFactories;

public final class LauncherScreen implements Function3 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own layouts, and any other value falls to
    * the default branch.
    */
   public final int screen;
   /**
    * Shown by every branch, as the only text in branch 0 and the default branch, and as the second
    * chip in branches 1 and 2.
    */
   public final String label;

   public LauncherScreen(String label, int screen) {
      this.screen = screen;
      this.label = label;
   }

   // The screen value selects which content variant is emitted.
   private final Unit invoke(ComposeHost composer, int flags) {
      switch(this.screen) {
         case 0: {
            // The host may skip this group only when the changed flags masked with 17 equal
            // exactly 16 and the host reports that skipping is allowed. Flags 16 give 16 and can
            // skip; flags 17 or 0 give 17 or 0 and always render. Every branch opens with the same
            // test.
            if ((flags & 17) == 16 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               TextWeight weight = TextWeight.title;
               // Passes only the label and the title weight; colors are 0 and the style is null.
               RootBundleInstallKt.RenderStatusRow(this.label, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            if ((flags & 17) == 16 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               BaseModifier base = BaseModifier.INSTANCE;
               UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
               // One radius feeds both the clip and the border shape, so the outline follows the
               // clipped corners; changing only one would let the border and the fill separate.
               float cornerRadius = 32;
               UiModifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.of(cornerRadius));
               // Three gradient stops: accent at 0.22 alpha, highlight at 0.14 alpha, then the
               // plain surface color, so the tint fades into the surface.
               ColorValue[] stops = new ColorValue[3];
               long firstStop = ColorValue.withAlpha(0.22F, Palette.accent);
               stops[0] = new ColorValue(firstStop);
               long secondStop = ColorValue.withAlpha(0.14F, Palette.highlight);
               stops[1] = new ColorValue(secondStop);
               long lastStop = Palette.surface;
               stops[2] = new ColorValue(lastStop);
               List gradientColors = CollectionsKt.listOf(stops);
               UiModifier withBackground = androidx.compose.foundation.a_2.a(clipped, new GradientBrush(gradientColors, 0L, 9187343241974906880L), null, 6);
               Stroke stroke = UiFactories.stroke(1, ColorValue.withAlpha(0.18F, Palette.accent));
               RoundedShape shape = RoundedShapes.of(cornerRadius);
               // The border is applied to the already clipped and filled chain and then wrapped by
               // the next modifier, so the order of these calls decides which layer sits inside
               // which.
               UiModifier panel = androidx.compose.foundation.layout.b_2.e(BorderModifiers.border(withBackground, stroke.width, stroke.brush, shape), 22);
               // The column policy, current compound key and locals are captured before startNode
               // because the node is configured with them right after it is created or reused.
               ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
               int columnKey = composer.compoundKey;
               LocalValues columnLocals = composer.currentLocals();
               UiModifier columnModifier = ModifierMaterializer.materialize(composer, panel);
               ComposeNode.companion.getClass();
               NodeConstructor constructor = NodeSetters.constructor;
               // startNode, then createNode while inserting or useNode on recomposition. Each such
               // open is closed by a matching endNode(true), and everything emitted in between
               // becomes a child. Here the logo box closes at the first endNode, and the chip row
               // and then the column close at the last two.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = NodeSetters.setPolicy;
               NodeUpdates.set(composer, columnPolicy, setPolicy);
               NodeSetter setLocals = NodeSetters.setLocals;
               NodeUpdates.set(composer, columnLocals, setLocals);
               NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
               // The compound key is written only on first insert or when the remembered value
               // differs from it, so an unchanged recomposition skips the write.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                  HashHelpers.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey);
               }

               NodeSetter setModifier = NodeSetters.setModifier;
               NodeUpdates.set(composer, columnModifier, setModifier);
               // A 58-unit logo frame with its own 20-unit corner radius and a translucent dark
               // fill. It holds the 28-unit logo mark, which the box policy centers.
               UiModifier logoFrame = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.h(base, 58), RoundedShapes.of(20)), ColorValue.withAlpha(0.24F, ColorValue.dark), BasicShapes.plain);
               MeasureRule boxPolicy = BoxPolicies.box(Alignments.center, false);
               int boxKey = composer.compoundKey;
               LocalValues boxLocals = composer.currentLocals();
               UiModifier boxModifier = ModifierMaterializer.materialize(composer, logoFrame);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, boxPolicy, setPolicy);
               NodeUpdates.set(composer, boxLocals, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                  HashHelpers.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey);
               }

               NodeUpdates.set(composer, boxModifier, setModifier);
               LauncherWidgets.LogoMark(androidx.compose.foundation.layout.c_2.h(base, 28), composer, 6, 0);
               composer.endNode(true);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 24));
               long accent = Palette.accent;
               LocalKey typography = TypographyLocals.current;
               // The typography scale is read from the host through the TypographyLocals key and
               // cast to TypeScale each time a text style is needed.
               TextAppearance captionStyle = ((TypeScale)composer.consume(typography)).captionStyle;
               // The heading block is an accent caption line, a light title and a muted body
               // sentence. A 24-unit spacer comes before it, and 5, 7 and 18-unit spacers separate
               // its lines and lead to the chips.
               RootBundleInstallKt.RenderStatusRow("YOUR LAUNCHER", null, accent, 0L, TextWeight.caption, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 196614, 0, 65498);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 5));
               long light = ColorValue.light;
               TextAppearance titleStyle = ((TypeScale)composer.consume(typography)).titleStyle;
               RootBundleInstallKt.RenderStatusRow("Settings", null, light, 0L, TextWeight.title, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 7));
               RootBundleInstallKt.RenderStatusRow("Everything personal, helpful, and new\u2014kept in one refined space.", null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale)composer.consume(typography)).bodyStyle, composer, 6, 0, 65530);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 18));
               // Chips are spaced 8 units apart and centered vertically; the first shows a fixed
               // version text and the second the label.
               RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8), Alignments.centerVertically, composer, 6);
               int rowKey = composer.compoundKey;
               LocalValues rowLocals = composer.currentLocals();
               UiModifier rowModifier = ModifierMaterializer.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, rowPolicy, setPolicy);
               NodeUpdates.set(composer, rowLocals, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                  HashHelpers.applyCompositeKey(rowKey, composer, rowKey, setCompositeKey);
               }

               NodeUpdates.set(composer, rowModifier, setModifier);
               LauncherWidgets.InfoChip("Version 4.7.4", composer, 0);
               LauncherWidgets.InfoChip(this.label, composer, 0);
               composer.endNode(true);
               // This second endNode closes the column opened at the start of the branch; dropping
               // either call would leave the open nodes unbalanced.
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            if ((flags & 17) == 16 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               BaseModifier base = BaseModifier.INSTANCE;
               UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
               // Same panel recipe as branch 1, but with a 34-unit radius, the accent from
               // LauncherWidgets instead of Palette, 0.13 highlight alpha and 0.24 border alpha.
               float cornerRadius = 34;
               UiModifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.of(cornerRadius));
               ColorValue[] stops = new ColorValue[3];
               long accentColor = LauncherWidgets.accentColor;
               long firstStop = ColorValue.withAlpha(0.22F, accentColor);
               stops[0] = new ColorValue(firstStop);
               long secondStop = ColorValue.withAlpha(0.13F, Palette.highlight);
               stops[1] = new ColorValue(secondStop);
               long lastStop = Palette.surface;
               stops[2] = new ColorValue(lastStop);
               List gradientColors = CollectionsKt.listOf(stops);
               UiModifier withBackground = androidx.compose.foundation.a_2.a(clipped, new GradientBrush(gradientColors, 0L, 9187343241974906880L), null, 6);
               // One width serves both the panel border and the logo frame border below.
               float strokeWidth = 1;
               Stroke stroke = UiFactories.stroke(strokeWidth, ColorValue.withAlpha(0.24F, accentColor));
               RoundedShape shape = RoundedShapes.of(cornerRadius);
               UiModifier bordered = BorderModifiers.border(withBackground, stroke.width, stroke.brush, shape);
               // Also reused below as the 22-unit gap under the logo, so changing it moves both
               // the side padding and that gap.
               float horizontalPadding = 22;
               UiModifier panel = androidx.compose.foundation.layout.b_2.f(bordered, horizontalPadding, 26);
               HorizontalAlign centered = Alignments.centerHorizontally;
               // Unlike branch 1, children are centered horizontally, so the logo, texts and chip
               // row line up on the panel's middle.
               ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, centered, composer, 48);
               int columnKey = composer.compoundKey;
               LocalValues columnLocals = composer.currentLocals();
               UiModifier columnModifier = ModifierMaterializer.materialize(composer, panel);
               ComposeNode.companion.getClass();
               NodeConstructor constructor = NodeSetters.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = NodeSetters.setPolicy;
               NodeUpdates.set(composer, columnPolicy, setPolicy);
               NodeSetter setLocals = NodeSetters.setLocals;
               NodeUpdates.set(composer, columnLocals, setLocals);
               NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                  HashHelpers.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey);
               }

               NodeSetter setModifier = NodeSetters.setModifier;
               NodeUpdates.set(composer, columnModifier, setModifier);
               // The 112-unit logo frame reuses the panel's corner radius and gets a faint light
               // outline at 0.08 alpha; it shows an 88-unit image with a content description.
               UiModifier logoFrame = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.h(base, 112), RoundedShapes.of(cornerRadius)), ColorValue.withAlpha(0.24F, ColorValue.dark), BasicShapes.plain);
               long light = ColorValue.light;
               Stroke frameStroke = UiFactories.stroke(strokeWidth, ColorValue.withAlpha(0.08F, light));
               RoundedShape frameShape = RoundedShapes.of(cornerRadius);
               UiModifier framed = BorderModifiers.border(logoFrame, frameStroke.width, frameStroke.brush, frameShape);
               MeasureRule boxPolicy = BoxPolicies.box(Alignments.center, false);
               int boxKey = composer.compoundKey;
               LocalValues boxLocals = composer.currentLocals();
               UiModifier boxModifier = ModifierMaterializer.materialize(composer, framed);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, boxPolicy, setPolicy);
               NodeUpdates.set(composer, boxLocals, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                  HashHelpers.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey);
               }

               NodeUpdates.set(composer, boxModifier, setModifier);
               ImageViews.image(UiFactories.logoImage(composer), "Lantern Works", androidx.compose.foundation.layout.c_2.h(base, 88), null, null, 0.0F, composer, 432, 120);
               composer.endNode(true);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, horizontalPadding));
               long captionColor = Palette.accent;
               LocalKey typography = TypographyLocals.current;
               TextAppearance smallCaptionStyle = ((TypeScale)composer.consume(typography)).smallCaptionStyle;
               // Same caption, title and body order as branch 1, but the caption uses the smaller
               // caption style and the spacers are 5, 9 and 18 units.
               RootBundleInstallKt.RenderStatusRow("LANTERN WORKS", null, captionColor, 0L, TextWeight.caption, null, 0L, null, 0L, 0, false, 0, 0, null, smallCaptionStyle, composer, 196614, 0, 65498);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 5));
               TextAppearance titleStyle = ((TypeScale)composer.consume(typography)).titleStyle;
               RootBundleInstallKt.RenderStatusRow("Launcher", null, light, 0L, TextWeight.title, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 9));
               long muted = Palette.muted;
               TextAppearance bodyStyle = ((TypeScale)composer.consume(typography)).bodyStyle;
               // Unlike branch 1, the body sentence passes an explicit TextAlignment.
               RootBundleInstallKt.RenderStatusRow("A curated home for game add-ons\u2014designed to make discovery, compatibility, updates, and play feel effortless.", null, muted, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65018);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 18));
               RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8), Alignments.centerVertically, composer, 6);
               int rowKey = composer.compoundKey;
               LocalValues rowLocals = composer.currentLocals();
               UiModifier rowModifier = ModifierMaterializer.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, rowPolicy, setPolicy);
               NodeUpdates.set(composer, rowLocals, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                  HashHelpers.applyCompositeKey(rowKey, composer, rowKey, setCompositeKey);
               }

               NodeUpdates.set(composer, rowModifier, setModifier);
               // The first chip shows a combined version and build text; the second again shows
               // the label.
               LauncherWidgets.InfoChip("v4.7.4 \u00b7 474", composer, 0);
               LauncherWidgets.InfoChip(this.label, composer, 0);
               composer.endNode(true);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            if ((flags & 17) == 16 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               long accent = Palette.accent;
               // Fallback for any screen value other than 0, 1 and 2: the label alone in the
               // accent color, with no weight.
               RootBundleInstallKt.RenderStatusRow(this.label, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }

            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke(Object receiver, Object host, Object changed) {
      // The first argument is not used. host must be a ComposeHost and changed a Number, otherwise
      // the casts throw ClassCastException.
      return this.invoke((ComposeHost)host, ((Number)changed).intValue());
   }
}
