package app.launcher2;

/** The catalog summary row's sort choice, under the name the catalog screen gives it; SortOption is it. */
public interface SummaryStyle {
}
