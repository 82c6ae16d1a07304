/*
 * Tests that each of the builder's four setters returns the builder for chaining and stores its
 * value. zzd sets the field zzb, and zza, zzb and zzc fill the zza holder's map of network extras
 * and its two bundles.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class zzcTest {

    @Test
    public void buildsTheRequestExtras() {
        zzc builder = new zzc();
        NetworkExtras network = new NetworkExtras() {};
        Bundle adapterExtras = new Bundle();
        Bundle eventExtras = new Bundle();

        assertSame(builder, builder.zza(network).zzb(MediationAdapter.class, adapterExtras)
                .zzc(CustomEvent.class, eventExtras).zzd("https://example.com/scores"));

        assertEquals("https://example.com/scores", builder.zzb);
        // The map is keyed by the extras' runtime class, here the anonymous subclass, not by
        // NetworkExtras.
        assertSame(network, builder.zza.zza.get(network.getClass()));
        assertSame(adapterExtras, builder.zza.zzb.getBundle(MediationAdapter.class.getName()));
        assertSame(eventExtras, builder.zza.zzc.getBundle(CustomEvent.class.getName()));
    }
}
