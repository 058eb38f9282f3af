// Stand-in for an unavailable SDK: FullStory instrumentation (com.fullstory.instrumentation) is
// served by no registry here. Marker for views and drawables whose drawing FullStory would record.
package com.fullstory.instrumentation;

public interface FSDraw {
}
