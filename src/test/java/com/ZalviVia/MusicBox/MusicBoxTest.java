/*
 * Checks against Robolectric's parsed manifest and resource table that the source manifest matches
 * the generated build constants and that every id in the generated R class resolves.
 */
package com.ZalviVia.MusicBox;

import static org.junit.Assert.*;

import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class MusicBoxTest {
	AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);

	@Test
	public void manifestStatesBuildConfig() {
		assertEquals(BuildConfig.APPLICATION_ID, manifest.getPackageName());
		assertEquals(BuildConfig.VERSION_NAME, manifest.getVersionName());
		assertEquals(BuildConfig.VERSION_CODE, manifest.getVersionCode());
	}

	@Test
	public void everyIdInRResolves() throws Exception {
		var table = new ResourceTableFactory().newResourceTable(manifest.getPackageName(), manifest.getResourcePath());
		var config = new ResTable_config();
		// Each nested R class holds one resource type's ids as static int fields, so getInt(null)
		// reads the id. A missing value fails with the field's name.
		for (var type : R.class.getClasses())
			for (var field : type.getFields())
				assertNotNull(field.getName(), table.getValue(field.getInt(null), config));
		// Looked up under the default, unqualified configuration.
		assertEquals("MusicBox", table.getValue(R.string.app_name, config).getData());
	}
}
