// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under a renamed name (marker, no members).
package b5;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
