/*
 * Fills the scope passed to invoke with the entries of a catalog screen, reading only values
 * captured at construction. A header is always added first. When the catalog has items, search,
 * filter, optional category and summary entries follow, and a refresh-error entry is added when a
 * failure is present and loading is false. At most one body follows: an empty-state entry, a
 * nothing-selectable entry, a no-results entry, or the recommended and remaining item runs with an
 * optional footer. Every path then adds the same trailing entry, cachedLambda67, before returning
 * Unit.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

/**
 * Every input is a final field assigned once in the constructor, so invoke renders a fixed
 * snapshot and showing changed state needs a new instance.
 */
public final class CatalogScreenContent implements Function1 {
    public final List catalogItems;
    public final CatalogResults catalogResults;
    public final k4.i_2 refreshError;
    public final boolean loading;
    /**
     * Declared as Object although the constructor only accepts a List; invoke casts it back to
     * List, which cannot fail for values set through this constructor.
     */
    public final Object recommendedItems;
    public final List remainingItems;
    public final boolean showFooter;
    public final String footerKey;
    public final List filterOptions;
    public final int sortIndex;
    public final Function0 onFilterSelected;
    public final String query;
    public final Function1 onQueryChange;
    public final AddOnAction filterContent;
    public final Function1 onFilterClick;
    public final String selectedCategory;
    public final Function1 onCategoryClick;
    public final h0.z0_2 summaryModifier;
    public final SummaryStyle summaryStyle;
    public final Function1 onSummaryClick;
    public final int columns;
    public final DownloadSource catalogCache;
    public final Function1 onItemClick;
    public final boolean expanded;
    public final int remainingColumns;

    /**
     * Arguments are stored unchanged and unchecked, so a null catalogItems reaches invoke and
     * fails at its first isEmpty call.
     */
    public CatalogScreenContent(List catalogItems, CatalogResults catalogResults, k4.i_2 refreshError, boolean loading, List recommendedItems, List remainingItems, boolean showFooter, String footerKey, List filterOptions, int sortIndex, Function0 onFilterSelected, String query, Function1 onQueryChange, AddOnAction filterContent, Function1 onFilterClick, String selectedCategory, Function1 onCategoryClick, h0.z0_2 summaryModifier, SummaryStyle summaryStyle, Function1 onSummaryClick, int columns, DownloadSource catalogCache, Function1 onItemClick, boolean expanded, int remainingColumns) {
        this.catalogItems = catalogItems;
        this.catalogResults = catalogResults;
        this.refreshError = refreshError;
        this.loading = loading;
        this.recommendedItems = recommendedItems;
        this.remainingItems = remainingItems;
        this.showFooter = showFooter;
        this.footerKey = footerKey;
        this.filterOptions = filterOptions;
        this.sortIndex = sortIndex;
        this.onFilterSelected = onFilterSelected;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.filterContent = filterContent;
        this.onFilterClick = onFilterClick;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
        this.summaryModifier = summaryModifier;
        this.summaryStyle = summaryStyle;
        this.onSummaryClick = onSummaryClick;
        this.columns = columns;
        this.catalogCache = catalogCache;
        this.onItemClick = onItemClick;
        this.expanded = expanded;
        this.remainingColumns = remainingColumns;
    }

    @Override
    public final Object invoke(Object obj) {
        // getClass on the cast scope throws NullPointerException for a null argument before any
        // entry is added.
        s.f_2 scope = (s.f_2) obj;
        scope.getClass();
        // The header is added unconditionally and unkeyed; throughout this method unkeyed entries
        // pass 3 and keyed entries pass 2 as the last argument.
        p0.a_2 headerLambda = new p0.a_2(1709546275, true, new CatalogHeader(this.filterOptions, this.sortIndex, this.catalogResults, this.onFilterSelected));
        s.f_2.a(scope, null, headerLambda, 3);
        List list = this.catalogItems;
        if (!list.isEmpty()) {
            CatalogSearchContent catalogSearchContent = new CatalogSearchContent(0, this.query, this.onQueryChange);
            p0.a_2 searchLambda = new p0.a_2(-1856382082, true, catalogSearchContent);
            s.f_2.a(scope, "catalog-search", searchLambda, 2);
            h4.z0_2 filtersContent = new h4.z0_2(this.filterContent, 2, this.onFilterClick);
            p0.a_2 filtersLambda = new p0.a_2(-875219723, true, filtersContent);
            s.f_2.a(scope, "catalog-filters", filtersLambda, 2);
            // The category row is added only with two or more categories; with zero or one it is
            // left out.
            if (this.catalogResults.categories.size() > 1) {
                CatalogSectionContent catalogSectionContent = new CatalogSectionContent(this.selectedCategory, this.onCategoryClick, this.catalogResults, 0);
                p0.a_2 categoriesLambda = new p0.a_2(365536793, true, catalogSectionContent);
                s.f_2.a(scope, "catalog-categories", categoriesLambda, 2);
            }
            h4.h1_2 summaryContent = new h4.h1_2(this.catalogResults, this.summaryModifier, this.summaryStyle, this.onSummaryClick, 1);
            p0.a_2 summaryLambda = new p0.a_2(1042155702, true, summaryContent);
            s.f_2.a(scope, "catalog-summary", summaryLambda, 2);
        }
        k4.i_2 catalogRefreshFailure = this.refreshError;
        // The error entry is suppressed while loading is true and receives the whole catalog list
        // with the failure. A failure with five items and loading false adds it after the summary;
        // the same failure with loading true adds nothing here.
        if (catalogRefreshFailure != null && !this.loading) {
            h4.z0_2 refreshErrorContent = new h4.z0_2(list, 3, catalogRefreshFailure);
            p0.a_2 refreshErrorLambda = new p0.a_2(1036690165, true, refreshErrorContent);
            s.f_2.a(scope, "catalog-refresh-error", refreshErrorLambda, 2);
        }
        if (list.isEmpty()) {
            // With an empty list and a failure, the error entry above stands in for the empty
            // state, so cachedLambda63 is skipped.
            if (catalogRefreshFailure == null) {
                s.f_2.a(scope, null, LauncherUtils.cachedLambda63, 3);
            }
        } else {
            boolean hasSelectable = false;
            if (!list.isEmpty()) {
                // Scans until the first element for which isSelectable holds; each element is cast
                // to ApkEntry, so any other type throws ClassCastException. For an unselectable
                // entry followed by a selectable one, the loop stops after two elements with
                // hasSelectable true.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (LauncherUtils.isSelectable((ApkEntry) it.next())) {
                        hasSelectable = true;
                        break;
                    }
                }
            }
            if (!hasSelectable) {
                s.f_2.a(scope, null, LauncherUtils.cachedLambda64, 3);
            } else if (this.catalogResults.filteredItems.isEmpty()) {
                CatalogSectionContent catalogSectionContent_2 = new CatalogSectionContent(this.onQueryChange, this.onFilterClick, this.onCategoryClick, 1);
                p0.a_2 noResultsLambda = new p0.a_2(1283101694, true, catalogSectionContent_2);
                s.f_2.a(scope, "catalog-no-results", noResultsLambda, 2);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda67, 3);
                // Returning right after the trailing entry keeps control from reaching the shared
                // append at the end, which would add it a second time.
                return Unit.INSTANCE;
            } else {
                List list_2 = (List) this.recommendedItems;
                // Recommended run: a keyed heading built from columns, then one call passing the
                // list size, a key factory over the list, a SelectorLambda and a LaunchHandler in
                // mode 0 sharing catalogCache and onItemClick.
                if (!list_2.isEmpty()) {
                    RecommendedHeading recommendedHeading = new RecommendedHeading(this.columns);
                    p0.a_2 recommendedHeadingLambda = new p0.a_2(910543514, true, recommendedHeading);
                    s.f_2.a(scope, "recommended-heading", recommendedHeadingLambda, 2);
                    h4.f_2 keyMapper = new h4.f_2(14);
                    int size = list_2.size();
                    a1.q_2 keyFactory = new a1.q_2(keyMapper, 18, list_2);
                    SelectorLambda selectorLambda = new SelectorLambda(0, list_2);
                    LaunchHandler launchHandler = new LaunchHandler(list_2, this.catalogCache, this.onItemClick, 0);
                    p0.a_2 recommendedItemLambda = new p0.a_2(-632812321, true, launchHandler);
                    scope.b(size, keyFactory, selectorLambda, recommendedItemLambda);
                }
                // Mirrors the recommended run, but the heading takes remainingColumns and
                // expanded, h4.q1_2 over the list replaces SelectorLambda, and the LaunchHandler
                // uses mode 1.
                List list_3 = this.remainingItems;
                if (!list_3.isEmpty()) {
                    RemainingHeading remainingHeading = new RemainingHeading(this.remainingColumns, this.expanded);
                    p0.a_2 remainingHeadingLambda = new p0.a_2(335079761, true, remainingHeading);
                    s.f_2.a(scope, "remaining-heading", remainingHeadingLambda, 2);
                    h4.f_2 keyMapper_2 = new h4.f_2(13);
                    int size_2 = list_3.size();
                    a1.q_2 keyFactory_2 = new a1.q_2(keyMapper_2, 19, list_3);
                    h4.q1_2 contentTypeFactory = new h4.q1_2(list_3, 6, false);
                    LaunchHandler launchHandler_2 = new LaunchHandler(list_3, this.catalogCache, this.onItemClick, 1);
                    p0.a_2 remainingItemLambda = new p0.a_2(-632812321, true, launchHandler_2);
                    scope.b(size_2, keyFactory_2, contentTypeFactory, remainingItemLambda);
                }
                // The footer is added only when showFooter is set, keyed by footerKey.
                if (this.showFooter) {
                    p0.a_2 footerLambda = LauncherUtils.cachedLambda66;
                    s.f_2.a(scope, this.footerKey, footerLambda, 2);
                }
                s.f_2.a(scope, null, LauncherUtils.cachedLambda67, 3);
                return Unit.INSTANCE;
            }
        }
        // Reached only by the empty-list and nothing-selectable paths, which end with the same
        // trailing entry as the others.
        s.f_2.a(scope, null, LauncherUtils.cachedLambda67, 3);
        return Unit.INSTANCE;
    }
}
