/*
 * Fills a list scope with the module list screen's entries in a fixed order: a header section, a
 * count section, a step block, an optional progress block, a controls section, one entry per
 * module item, a footer and a trailing block. The constructor only stores the screen state and
 * callbacks. invoke hands each section the subset it needs, wrapped in a ComposableBlock.
 */
package app.launcher2;

import app.launcher.ListItemKeys;
import blocks.ComposableBlock;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lists.ListScope;
import runtime.StateHolder;

public final class ModuleListScreen implements Function1 {
   public final DownloadState state;
   public final UpdateProgress badge;
   public final List items;
   public final int rows;
   public final int columns;
   public final Function0 onSelect;
   public final UpdateStep style;
   public final int padding;
   public final int height;
   public final AddOnState itemModel;
   public final Function0 onDismiss;
   public final StateHolder scrollState;
   public final Function0 onRetry;
   public final ItemOptions options;
   public final Function1 onItemClick;
   public final String title;

   public ModuleListScreen(int rows, int columns, int padding, int height, StateHolder scrollState, UpdateProgress badge, DownloadState state, ItemOptions options, AddOnState itemModel, UpdateStep style, String title, List items, Function0 onSelect, Function0 onDismiss, Function0 onRetry, Function1 onItemClick) {
      super();
      this.state = state;
      this.badge = badge;
      this.items = items;
      this.rows = rows;
      this.columns = columns;
      this.onSelect = onSelect;
      this.style = style;
      this.padding = padding;
      this.height = height;
      this.itemModel = itemModel;
      this.onDismiss = onDismiss;
      this.scrollState = scrollState;
      this.onRetry = onRetry;
      this.options = options;
      this.onItemClick = onItemClick;
      this.title = title;
   }

   private final Unit invoke(ListScope scope) {
      DownloadState state = this.state;
      int rows = this.rows;
      int columns = this.columns;
      Function0 onSelect = this.onSelect;
      UpdateStep style = this.style;
      UpdateProgress badge = this.badge;
      int padding = this.padding;
      int height = this.height;
      // rows, columns and padding are shared by the header, counts and controls sections, and
      // height by the header and controls; changing one field affects every section that receives
      // it.
      ListSection header = new ListSection(state, rows, columns, onSelect, style, badge, padding, height);
      ListScope.addItem(scope, null, new ComposableBlock(-1233043878, true, header), 3);
      CountSection counts = new CountSection(state, rows, padding, columns);
      ListScope.addItem(scope, null, new ComposableBlock(18433731, true, counts), 3);
      StepContent step = new StepContent(4, style);
      ListScope.addItem(scope, null, new ComposableBlock(731631650, true, step), 3);
      // The progress entry is added only while state.active is true and a badge exists; otherwise
      // nothing sits between the step block and the controls.
      if (state.active && badge != null) {
         ProgressContent progress = new ProgressContent(style, badge, this.itemModel, 6);
         ListScope.addItem(scope, null, new ComposableBlock(-1121636833, true, progress), 3);
      }

      ListSection controls = new ListSection(state, height, this.onDismiss, rows, padding, columns, this.scrollState, this.onRetry);
      ListScope.addItem(scope, null, new ComposableBlock(1444829569, true, controls), 3);
      ModuleCard card = ModuleCard.shared;
      List items = this.items;
      // One entry per element of items, with keys and content types built from the same list. An
      // empty list adds no item rows, but the sections before and after are still added.
      int count = items.size();
      ListItemKeys keys = new ListItemKeys(1, items);
      ListItemKeys contentTypes = new ListItemKeys(items, 2, false);
      ModuleItem itemContent = new ModuleItem(items, this.options, state, this.onItemClick);
      ComposableBlock itemBlock = new ComposableBlock(-632812321, true, itemContent);
      scope.addItems(count, keys, contentTypes, itemBlock);
      // The footer gets the same scrollState as the controls section, plus padding and the title.
      FooterContent footer = new FooterContent(this.scrollState, padding, this.title);
      ListScope.addItem(scope, null, new ComposableBlock(-2136939808, true, footer), 3);
      TrailingContent trailing = new TrailingContent(state, 0);
      ListScope.addItem(scope, null, new ComposableBlock(-1423741889, true, trailing), 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value) {
      return this.invoke((ListScope)value);
   }
}
