// Stand-in for the AdsMogo SDK's custom platform names (an ad service, not rebuilt). See README.
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
