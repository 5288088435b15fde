/*
 * Empty marker interface; implementers need provide nothing.
 */
package app.launcher2;

public interface AddOnMarker {}
