package com.sydario.run.zaratwo;

import android.content.pm.PackageManager.NameNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host fix for the start and the tests: Robolectric's package manager answers getPackageGids for
 * any name, where a device throws NameNotFoundException for a package that is not installed.
 * Here only the packages installed on the Robolectric device answer.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowInstalledPackages extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected int[] getPackageGids(String packageName) throws NameNotFoundException {
        getPackageInfo(packageName, 0);
        return new int[0];
    }
}
