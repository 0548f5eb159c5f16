// Stand-in for the AdsMogo SDK's ad-platform entry (an ad service, not rebuilt): the platform's
// key. See README.
package com.adsmogo.model.obj;

public class Ration {

	public String key;
}
