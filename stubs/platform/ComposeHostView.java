// Stand-in for Compose's ComposeView: owns a composer, composes its content and shows the node tree as plain
// Android views (columns and lists vertical, rows horizontal, boxes stacked, texts, buttons and text fields).
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComposeHostView extends hostview.ComposeHostView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();
    private final h0.p_2 composer = new h0.p_2(this::invalidateComposition);
    private final ScrollView screen;
    private Function2<Object, Object, Object> content;

    public ComposeHostView(Context context) {
        super(context);
        screen = new ScrollView(context);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // The stand-in composer needs no parent recomposer.
    public void setParentCompositionContext(Object parent) {
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        this.content = (Function2<Object, Object, Object>) content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) compose();
    }

    // A state write (from any thread) asks for one composition on the main looper.
    private void invalidateComposition() {
        if (pending.compareAndSet(false, true)) {
            // The pass is posted straight to the main looper instead of waiting for the next
            // frame, as Compose's Recomposer does; writes made before the post runs still share
            // that one pass.
            main.post(() -> {
                pending.set(false);
                if (content != null) compose();
            });
        }
    }

    private void compose() {
        // Each composition returns a whole ViewNode tree that is mapped onto ordinary Android
        // widgets, whereas Compose's view measures, lays out and draws its layout nodes itself,
        // with no child view per node.
        ViewNode root = composer.composeRoot(content);
        View old = screen.getChildCount() > 0 ? screen.getChildAt(0) : null;
        View top = bind(root, old);
        if (top != old) {
            screen.removeAllViews();
            screen.addView(top);
        }
    }

    // Shows node in old when old was made for the same kind (so fields keep focus and cursor), else in a new view.
    private View bind(ViewNode node, View old) {
        View view = old != null && node.kind.equals(old.getTag()) ? old : create(node.kind);
        switch (node.kind) {
            case "text" -> ((TextView) view).setText(node.text);
            case "button" -> ((Button) view).setText(label(node));
            case "field" -> ((Field) view).show(node, label(node));
            default -> bindChildren(view instanceof ScrollView list ? (ViewGroup) list.getChildAt(0) : (ViewGroup) view,
                    node.children);
        }
        view.setEnabled(node.enabled);
        if (node.onClick != null) {
            view.setOnClickListener(v -> {
                if (node.enabled) node.onClick.run();
            });
        } else if (!(view instanceof EditText)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }

    private void bindChildren(ViewGroup group, List<ViewNode> children) {
        for (int i = 0; i < children.size(); i++) {
            View old = i < group.getChildCount() ? group.getChildAt(i) : null;
            View view = bind(children.get(i), old);
            if (view != old) {
                if (old != null) group.removeViewAt(i);
                group.addView(view, i);
            }
        }
        if (group.getChildCount() > children.size()) {
            group.removeViews(children.size(), group.getChildCount() - children.size());
        }
    }

    private View create(String kind) {
        Context context = getContext();
        View view = switch (kind) {
            case "text" -> new TextView(context);
            case "button" -> new Button(context);
            case "field" -> new Field(context);
            case "row" -> new LinearLayout(context);
            case "box" -> new FrameLayout(context);
            case "list" -> {
                ScrollView list = new ScrollView(context);
                list.addView(column(context));
                yield list;
            }
            default -> column(context);
        };
        view.setTag(kind);
        return view;
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    // The texts composed inside a node (a button's label, a field's caption).
    private static String label(ViewNode node) {
        StringBuilder out = new StringBuilder();
        collectText(node, out);
        return out.toString();
    }

    private static void collectText(ViewNode node, StringBuilder out) {
        for (ViewNode child : node.children) {
            if (child.text != null && !child.text.isEmpty()) {
                if (out.length() > 0) out.append(' ');
                out.append(child.text);
            }
            collectText(child, out);
        }
    }

    // A text field: shows the node's value and hands each edit to its onValueChange.
    private static final class Field extends EditText implements TextWatcher {
        private ViewNode node;
        private boolean showing;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        void show(ViewNode node, String caption) {
            this.node = node;
            setHint(caption);
            String value = node.text == null ? "" : node.text;
            if (!value.contentEquals(getText())) {
                showing = true;
                setText(value);
                setSelection(value.length());
                showing = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!showing && node != null && node.onValueChange != null) node.onValueChange.invoke(s.toString());
        }
    }
}
