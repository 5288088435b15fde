package app.launcher2;

/** The access level of a catalog module under the name CatalogModule uses; the values are AccessLevel's. */
public interface ModuleAccess {
    AccessLevel FULL = AccessLevel.FULL;
    AccessLevel LIMITED = AccessLevel.LIMITED;
}
