// Stand-in for the Google Mobile Ads SDK's mediation adapter base: only its type is used.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
