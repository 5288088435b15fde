/*
 * Builds UI through a Composer-driven node tree, with invoke switching on kind to emit one of
 * three bodies from the same five constructor fields. Every layout container follows one fixed
 * sequence: read the compound key hash and current locals, materialize the modifier, start a node
 * (create it when inserting, otherwise reuse it), set measure policy, locals, key hash and
 * modifier, emit the children, then end the node. The key form takes its colours from
 * DeleteStats.palette and the add-on variants take theirs from UpdateAnimations.palette. Kind 0
 * ignores flags and never skips, while the other two kinds can skip their whole body.
 */
package app.launcher;

import animation.VisibilityScope;
import border.Stroke;
import composables.Lambdas;
import composables.LocalMap;
import draw.Clip;
import font.FontWeight;
import graphics.Colors;
import graphics.ObjectPool;
import graphics.RectangleShape;
import java.util.List;
import keys.Hashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.Insets;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedBy;
import layout.VerticalArrangement;
import material.ButtonColors;
import material.ButtonStyles;
import material.Buttons;
import material.Menus;
import material.TextFieldColors;
import material.TextFieldStyles;
import material.TextFields;
import material.Typographies;
import material.Typography;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Updaters;
import app.launcher2.AccessKeyUiState;
import app.launcher2.ActionHandler;
import screens.AddOnHandler;
import screens.AddOnList;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.ComposeLambdaDispatcher;
import screens.DropdownContent;
import app.launcher2.LauncherPalette;
import app.launcher2.UpdateAnimations;
import scopes.ComposeScope;
import shape.RoundedShape;
import shape.Shapes;
import strokes.Strokes;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * Composable content in three variants, chosen by {@code kind}: the access key form (0),
 * the add-on count row with its menu (1) and an add-on card (any other value).
 */
public final class KeyEntryContent implements Function3 {
    /**
     * Selects the body that invoke emits: 0 is the key form, 1 is the add-on count row, and any
     * other value is the add-on card. The casts applied to state, text and extra depend on this
     * value, so a mismatched kind fails with ClassCastException.
     */
    public final int kind;
    /**
     * For kind 0 this holds an AccessKeyUiState, for kind 1 an AddOnList, and for any other kind
     * an AddOnState.
     */
    public final Object state;
    /**
     * For kind 0 this holds the String typed into the key field, for kind 1 the MutableState that
     * controls the menu, and for any other kind an AddonUpdateState.
     */
    public final Object text;
    /**
     * Passed on unchanged: to the outlined text field for kind 0, to DropdownContent for kind 1,
     * and to addOnCard for any other kind.
     */
    public final Function1 handler;
    /**
     * For kind 0 this holds the Function0 run by the submit button, for kind 1 an AddOnHandler, and
     * for any other kind an ActionHandler.
     */
    public final Object extra;

    /**
     * General constructor for every kind. Its parameter order (state, text, extra, handler, kind)
     * differs from the field order, so callers must match positions with care.
     */
    public KeyEntryContent(Object state, Object text, Object extra, Function1 handler, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * Constructor for the key form only; it fixes kind at 0 and types each argument to what case 0
     * casts it to.
     */
    public KeyEntryContent(AccessKeyUiState state, String text, Function1 handler, Function0 extra) {
        this.kind = 0;
        this.state = state;
        this.text = text;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (kind) {
            case 0: {
                AccessKeyUiState state = (AccessKeyUiState) this.state;
                String text = (String) this.text;
                Function0 claim = (Function0) this.extra;
                VisibilityScope scope2 = (VisibilityScope) scope;
                Composer composer2 = (Composer) composer;

                // Calling getClass throws NullPointerException when the scope is null, which makes
                // the scope a required argument even though this branch never uses it.
                scope2.getClass();
                Modifier content = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1f);
                // The card modifier combines DeleteStats.palette.card with an 18-radius rounded
                // shape on top of the modifier chain started above.
                Modifier card = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.i(content, 0f, 18f, 0f, 0f, 13),
                        DeleteStats.palette.card,
                        Shapes.rounded(18f)
                );
                Modifier spacing = androidx.compose.foundation.layout.b_2.f(card, 16, 14f);
                VerticalArrangement arrangement = Arrangements.columnArrangement;
                // Children of the column are separated by a SpacedBy(10) gap and aligned to the
                // start edge.
                ColumnPolicy columnPolicy = Columns.measurePolicy(
                        new SpacedBy(10),
                        Alignments.start,
                        composer2,
                        6
                );
                // The key hash and locals are read, and the modifier materialized, before
                // startNode; all three are written into the node below.
                int keyHash = composer2.compoundKeyHash;
                LocalMap locals = composer2.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer2, spacing);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer2.startNode();
                // On the first composition a new node is built from the shared constructor. On
                // recomposition the existing node is reused, so the setters that follow only
                // update it.
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                Updaters.set(
                        composer2,
                        columnPolicy,
                        setMeasurePolicy
                );
                NodeSetter setLocals = NodeSetters.setLocals;
                Updaters.set(
                        composer2,
                        locals,
                        setLocals
                );
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                // The key hash is written only when the node is being inserted or the remembered
                // value differs, so an unchanged hash costs no write on recomposition.
                if (composer2.inserting || !Intrinsics.areEqual(
                        composer2.rememberedValue(),
                        keyHash
                )) {
                    Hashes.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                Updaters.set(
                        composer2,
                        materialized,
                        setModifier
                );
                // Fixed explanatory text, drawn in the muted palette colour with the body style
                // taken from Typographies.LOCAL.
                RootBundleInstallKt.text(
                        "Enter the key from your Ko-fi order. Any time you buy is added to the access you already have.",
                        null,
                        DeleteStats.palette.mutedText,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((Typography) (composer2.consume(Typographies.LOCAL))).body,
                        composer2,
                        6,
                        0,
                        65530
                );
                // The field stays enabled only while no submission is in progress.
                boolean enabled = !state.submitting;
                Modifier fieldModifier = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1f);
                RoundedShape fieldShape = Shapes.rounded(15);
                TextFieldStyles textFieldStyles = TextFieldStyles.INSTANCE;
                long accent = DeleteStats.palette.accent;
                // Accent colour at 65% alpha, passed as the third colour argument.
                long disabledText = ObjectPool.withAlpha(0.65f, accent);
                LauncherPalette palette = DeleteStats.palette;
                TextFieldColors fieldColors = TextFieldStyles.colors(
                        accent,
                        accent,
                        disabledText,
                        0L,
                        0L,
                        palette.accent,
                        palette.accent,
                        palette.outline,
                        palette.accent,
                        0L,
                        palette.mutedText,
                        palette.mutedText,
                        composer2,
                        1736435448
                );
                // The current text and this.handler are passed to the field together with the
                // shared key label and placeholder, the 15-radius shape and the colours built
                // above.
                TextFields.outlined(
                        text,
                        this.handler,
                        fieldModifier,
                        enabled,
                        null,
                        RootBundleInstallKt.keyLabel,
                        RootBundleInstallKt.keyPlaceholder,
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        fieldShape,
                        fieldColors,
                        composer2,
                        14156160,
                        1965872
                );
                String message = state.message;
                // The two branches open groups with different keys, 1911807361 and 1911807362, so
                // the composer treats "no message" and "message shown" as different structures.
                // Both are closed by the end(false) after the if.
                if (message == null) {
                    composer2.startGroup(1911807361);
                } else {
                    composer2.startGroup(1911807362);
                    // The message box tints a fixed ARGB colour to 10% alpha under a 14-radius
                    // rounded shape, using the same fixed colour as the status line.
                    Modifier messageBox = androidx.compose.foundation.layout.b_2.e(
                            androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.c(
                                            EmptyModifier.INSTANCE,
                                            1f
                                    ),
                                    ObjectPool.withAlpha(0.1f, Colors.fromArgb(4294948011L)),
                                    Shapes.rounded(14f)
                            ),
                            13
                    );
                    // The status line and the message are stacked with a SpacedBy(4) gap.
                    ColumnPolicy messagePolicy = Columns.measurePolicy(
                            new SpacedBy(4),
                            Alignments.start,
                            composer2,
                            6
                    );
                    int messageKeyHash = composer2.compoundKeyHash;
                    LocalMap messageLocals = composer2.currentLocals();
                    Modifier messageModifier = ModifierMaterializer.materialize(composer2, messageBox);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(
                            composer2,
                            messagePolicy,
                            setMeasurePolicy
                    );
                    Updaters.set(
                            composer2,
                            messageLocals,
                            setLocals
                    );
                    if (composer2.inserting || !Intrinsics.areEqual(
                            composer2.rememberedValue(),
                            messageKeyHash
                    )) {
                        Hashes.applyKeyHash(messageKeyHash, composer2, messageKeyHash, setKeyHash);
                    }
                    Updaters.set(
                            composer2,
                            messageModifier,
                            setModifier
                    );
                    // The status line shows state.status formatted by formatStatus, in the fixed
                    // colour and with strong font weight.
                    RootBundleInstallKt.text(
                            RootBundleInstallKt.formatStatus(state.status),
                            null,
                            Colors.fromArgb(4294948011L),
                            0L,
                            FontWeight.strong,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            196992,
                            0,
                            131034
                    );
                    // The raw message follows the status line, in muted colour with the body
                    // style.
                    RootBundleInstallKt.text(
                            message,
                            null,
                            DeleteStats.palette.mutedText,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) (composer2.consume(Typographies.LOCAL))).body,
                            composer2,
                            0,
                            0,
                            65530
                    );
                    // Closes the message box node that was started inside this branch.
                    composer2.end(true);
                }
                // Closes whichever message group was opened above, whether a message was shown or
                // not.
                composer2.end(false);
                // Submitting needs non-blank text and no submission in progress. For example, "
                // " gives false, and "ABC" while submitting also gives false.
                boolean canSubmit = !StringsKt.isBlank(text) && !state.submitting;
                Modifier wrapContentHeight = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1f);
                Insets padding = androidx.compose.foundation.layout.b_2.a(0f, 14f, 1);
                Insets defaultPadding = ButtonStyles.contentPadding;
                LauncherPalette buttonPalette = DeleteStats.palette;
                // Pressing the button runs claim, but only while canSubmit is true. Its content is
                // SubmitButtonContent over the same state, wrapped by Lambdas.composable with a
                // fixed key.
                Buttons.button(
                        claim,
                        wrapContentHeight,
                        canSubmit,
                        null,
                        ButtonStyles.colors(buttonPalette.accent, buttonPalette.onAccent, 0L, 0L, composer2, 12),
                        null,
                        null,
                        padding,
                        Lambdas.composable(1916376660, new SubmitButtonContent(state, 0), composer2),
                        composer2,
                        817889328,
                        360
                );
                // Closes the column node started before the intro text, after every child has been
                // emitted.
                composer2.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                // The casts follow the kind 1 field layout: add-on list, menu state and add-on
                // handler.
                List hubApps = ((AddOnList) this.state).items;
                MutableState showMenu = (MutableState) this.text;
                AddOnHandler onOpenApp = (AddOnHandler) this.extra;
                ComposeScope $this$AnimatedVisibility = (ComposeScope) scope;
                Composer composer4 = (Composer) composer;
                int flags4 = (Integer) flags;

                $this$AnimatedVisibility.getClass();
                // When the flag bits test matches and the composer reports that it is skipping,
                // the row and the menu are not emitted at all.
                if ((flags4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier clipped = Clip.clip(
                            androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1f),
                            Shapes.rounded(18)
                    );
                    // The row background is the surface colour at 54% alpha with a rectangular
                    // shape, applied after clipping to an 18-radius rounded shape.
                    long base = ObjectPool.withAlpha(0.54f, UpdateAnimations.palette.surface);
                    RectangleShape rectangle = Colors.RECTANGLE;
                    Modifier background = androidx.compose.foundation.a_2.b(clipped, base, rectangle);
                    // The value 14 is reused for the leading padding, the button corner radius and
                    // the horizontal button insets; 6 is used for the other three padding values.
                    float inset = 14f;
                    float smallInset = 6f;
                    Modifier padded = androidx.compose.foundation.layout.b_2.h(
                            background,
                            inset,
                            smallInset,
                            smallInset,
                            smallInset
                    );
                    VerticalAlignment centered = Alignments.centerVertically;
                    // The row centres its children vertically and uses the shared row arrangement.
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.rowArrangement, centered, composer4, 54);
                    int keyHash = composer4.compoundKeyHash;
                    LocalMap locals = composer4.currentLocals();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer4, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updaters.set(
                            composer4,
                            rowPolicy,
                            setMeasurePolicy
                    );
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updaters.set(
                            composer4,
                            locals,
                            setLocals
                    );
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(
                            composer4.rememberedValue(),
                            keyHash
                    )) {
                        Hashes.applyKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(
                            composer4,
                            rowModifier,
                            setModifier
                    );
                    // Builds the count label. A size of 1 gives "1 add-on", while 0 gives "0
                    // add-ons" and 3 gives "3 add-ons".
                    String str = hubApps.size() + " " + (hubApps.size() == 1 ? "add-on" : "add-ons");
                    RootBundleInstallKt.text(
                            str,
                            null,
                            UpdateAnimations.palette.mutedText,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) (composer4.consume(Typographies.LOCAL))).body,
                            composer4,
                            0,
                            0,
                            65530
                    );
                    // A top-start box holds the button and the dropdown, so the menu is emitted in
                    // the same container as the button that opens it.
                    MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                    int boxKeyHash = composer4.compoundKeyHash;
                    LocalMap boxLocals = composer4.currentLocals();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer4, EmptyModifier.INSTANCE);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    Updaters.set(
                            composer4,
                            boxPolicy,
                            setMeasurePolicy
                    );
                    Updaters.set(
                            composer4,
                            boxLocals,
                            setLocals
                    );
                    if (composer4.inserting || !Intrinsics.areEqual(
                            composer4.rememberedValue(),
                            boxKeyHash
                    )) {
                        Hashes.applyKeyHash(boxKeyHash, composer4, boxKeyHash, setKeyHash);
                    }
                    Updaters.set(
                            composer4,
                            boxModifier,
                            setModifier
                    );
                    RoundedShape buttonShape = Shapes.rounded(inset);
                    float buttonVertical = 8f;
                    // Button insets are built from 14 and 8, which are also the values of inset
                    // and buttonVertical.
                    Insets buttonPadding = new Insets(inset, buttonVertical, inset, buttonVertical);
                    Insets defaultPadding = ButtonStyles.contentPadding;
                    ButtonColors buttonColors = ButtonStyles.textColors(
                            0L,
                            UpdateAnimations.palette.accent,
                            composer4,
                            13
                    );
                    // The border is one unit wide and uses the accent colour at 28% alpha.
                    Stroke border = Strokes.stroke(1, ObjectPool.withAlpha(0.28f, UpdateAnimations.palette.accent));
                    // The open action is created only when the slot still holds Composers.EMPTY;
                    // it is then stored, so every recomposition passes the same StateToggle
                    // instance.
                    Object openMenu = composer4.rememberedValue();
                    EmptyMarker empty = Composers.EMPTY;
                    if (openMenu == empty) {
                        openMenu = new StateToggle(showMenu, 3);
                        composer4.updateRememberedValue(openMenu);
                    }
                    // The button runs openMenu. Its content is a ComposeLambdaDispatcher of
                    // variant 1 over onOpenApp.
                    Buttons.textButton(
                            (Function0) openMenu,
                            null,
                            false,
                            buttonShape,
                            buttonColors,
                            border,
                            buttonPadding,
                            Lambdas.composable(-98610414, new ComposeLambdaDispatcher(1, onOpenApp), composer4),
                            composer4,
                            817889286,
                            294
                    );
                    // Reading showMenu here ties the dropdown's expanded state to the shared
                    // MutableState.
                    boolean expanded = (Boolean) showMenu.getValue();
                    // Remembered the same way as openMenu, but as a separate StateToggle of
                    // variant 4 over the same showMenu.
                    Object dismissMenu = composer4.rememberedValue();
                    if (dismissMenu == empty) {
                        dismissMenu = new StateToggle(showMenu, 4);
                        composer4.updateRememberedValue(dismissMenu);
                    }
                    // The dropdown is drawn with the card colour under a rectangle shape. Its
                    // items come from DropdownContent, built from handler, onOpenApp and showMenu.
                    Menus.dropdown(
                            expanded,
                            (Function0) dismissMenu,
                            androidx.compose.foundation.a_2.b(EmptyModifier.INSTANCE, UpdateAnimations.palette.card, rectangle),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0f,
                            0f,
                            Lambdas.composable(1495295237, new DropdownContent(this.handler, onOpenApp, showMenu, 2), composer4),
                            composer4,
                            48
                    );
                    // The first end closes the box node and the second closes the row node, in
                    // reverse order of their startNode calls.
                    composer4.end(true);
                    composer4.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The casts follow the layout for any other kind: the add-on state, its update
                // state and the action handler.
                AddOnState state2 = (AddOnState) this.state;
                AddonUpdateState update = (AddonUpdateState) this.text;
                ActionHandler actions = (ActionHandler) this.extra;
                ComposeScope $this$AnimatedVisibility2 = (ComposeScope) scope;
                Composer composer6 = (Composer) composer;
                int flags6 = (Integer) flags;

                $this$AnimatedVisibility2.getClass();
                if ((flags6 & 17) == 16 && composer6.skipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The card is enabled only when no update is in progress and no action is
                    // running; if either flag is true, it is disabled.
                    UpdateAnimations.addOnCard(
                            state2,
                            !update.updating && !actions.running,
                            this.handler,
                            composer6,
                            8
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
