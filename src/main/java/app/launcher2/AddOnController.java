package app.launcher2;

/** Starts the install of an add-on from its details screen. */
public interface AddOnController {
    void install(AddOn addOn);
}
