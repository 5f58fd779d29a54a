// A stand-in for Google Mobile Ads' AbstractAdViewAdapter, which no registry serves: the base of
// its banner adapters, with nothing in it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
