/*
 * JSONObject copy that also carries a start bound and an end bound given by the caller.
 */
package app.launcher3;

import app.sequence.SequenceUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilteredJsonObject extends JSONObject {
  public final long rangeStart;
  public final long rangeEnd;

  // Copies every key of the given object.
  public FilteredJsonObject(JSONObject jsonObject, long rangeStart, long rangeEnd) throws JSONException {
    // All key names are drained from the source's iterator into an array, and the JSONObject
    // subset constructor copies each of them.
    super(
            jsonObject,
            (String[])
                    SequenceUtils.toList(SequenceUtils.asSequence(jsonObject.keys()))
                            .toArray(new String[0]));
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
  }
}
