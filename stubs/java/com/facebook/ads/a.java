// Stand-in for the Facebook Audience Network SDK's ad type, under the shrunk name the app calls.
// Ad services are not rebuilt here.
package com.facebook.ads;

public interface a {
}
