package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * One add-on row of the update list: its name, its queue status and a tap that hands the row
 * to onItemClick (add to or drop from the batch).
 */
public final class ModuleItem implements Function4 {
    public final List items;
    public final ItemOptions options;
    public final DownloadState state;
    public final Object onItemClick;

    public ModuleItem(List items, ItemOptions options, DownloadState state, Object onItemClick) {
        this.items = items;
        this.options = options;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        Object item = items.get(((Number) index).intValue());
        String name;
        String key;
        // The batch keys its items by the add-on's id, the selection by its package.
        Object id;
        if (item instanceof AddOnState) {
            AddOnMeta meta = ((AddOnState) item).meta;
            name = meta.title != null ? meta.title : meta.label;
            key = meta.packageName;
            id = ((AddOnState) item).info != null ? ((AddOnState) item).info.id : key;
        } else {
            name = String.valueOf(item);
            key = name;
            id = key;
        }
        DownloadItem download = (DownloadItem) state.items.get(id);
        boolean selected = state.selected.contains(key);
        LauncherUi.row(composer, () -> {
            LauncherUi.clickableText((selected ? "☑ " : "☐ ") + name, LauncherUi.palette.text, (Function0) () -> {
                ((kotlin.jvm.functions.Function1<Object, Object>) onItemClick).invoke(item);
                return Unit.INSTANCE;
            }, composer);
            if (download != null && (options == null || options.showStatus)) {
                LauncherUi.text(download.detail != null ? download.detail : download.status.name(), LauncherUi.palette.mutedText, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
