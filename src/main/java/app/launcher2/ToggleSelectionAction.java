/*
 * Sets the accessibility description for a selectable add-on, announcing the opposite action:
 * "Unselect" plus the slug when selected, "Select" plus the slug otherwise, translated for the
 * current language.
 */
package app.launcher2;

import app.launcher.LocaleStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;
import strings.StringConcat;

public final class ToggleSelectionAction implements Function1 {
   public final boolean selected;
   public final AddOnState item;

   public ToggleSelectionAction(boolean selected, AddOnState item) {
      this.selected = selected;
      this.item = item;
   }

   @Override
   public final Object invoke(Object value) {
      SemanticsReceiver receiver = (SemanticsReceiver)value;
      boolean initialized = LocaleStrings.initialized;
      String prefix;
      AddOnMeta meta;
      if (this.selected) {
         meta = this.item.meta;
         prefix = "Unselect ";
      } else {
         meta = this.item.meta;
         prefix = "Select ";
      }

      // With selected true and slug foo, the text passed for translation is "Unselect foo".
      prefix = StringConcat.concat(prefix, meta.slug);
      SemanticsProperties.setDescription(receiver, LocaleStrings.translateFor(prefix, LocaleStrings.getLanguage()));
      return Unit.INSTANCE;
   }
}
