/*
 * Implements three provider interfaces in one class, with behaviour chosen by the int type set in
 * the constructor. zza maps each type from 10 to 28 to one value read from Google Play services
 * measurement classes. Any other type, including the 1 and 7 set by the Dispatcher and Context
 * constructors, falls through to the default source. Three of the cases cast their value to int
 * before it is returned as an Object. loadVersion and getLocalVersion pass their arguments
 * straight to ModuleLoader.
 */
package app.flags;

import app.store.sqlite.Dispatcher;

import gms.ModuleLoader;
import gms.ModuleVersionProvider;

import providers.FlagSource;
import providers.TableProvider;


import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.internal.measurement.zzna;
import com.google.android.gms.internal.measurement.zznb;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.internal.measurement.zzpv;

public class FlagProvider implements ModuleVersionProvider, FlagSource, TableProvider {

	/**
	 * Shared by all instances; only the Context constructor writes it, so the last instance built
	 * that way sets its value.
	 */
	public static String label;

	public static FlagProvider instance;

	/**
	 * Selects the zza branch: 1 from the Dispatcher constructor, 7 from the Context constructor,
	 * or the value passed to the int constructor.
	 */
	public final int type;

	@Override
	public String resolveName(String module, String type) {
		return null;
	}

	public FlagProvider(int type) {
		this.type = type;
	}

	@Override
	public int loadVersion(final Context c, final String name, final boolean flag) {
		return ModuleLoader.loadVersion(c, name, flag);
	}

	@Override
	public int getLocalVersion(final Context c, final String name) {
		return ModuleLoader.getLocalVersion(c, name);
	}

	public void attachActivity(Activity activity) {

	}

	public SparseIntArray[] getTables() {
		return null;
	}

	public SparseIntArray[] getTablesFor(Activity activity) {
		return null;
	}

	public SparseIntArray[] getFallbackTables() {
		return null;
	}

	@Override
	public Object zza() {
		// Types outside 10 to 28 reach the default branch and return zzns.zzd().
		switch (this.type) {
			case 10:
				return zznb.zzc();
			case 11:
				return (int)zzna.zzae();
			case 12:
				return zzna.zzz();
			case 13:
				return zzny.zzb();
			case 14:
				return zzna.zzal();
			case 15:
				return zzna.zzq();
			case 16:
				return zzox.zzc();
			case 17:
				return (int)zzna.zzk();
			case 18:
				return zzna.zzw();
			case 19:
				return zzna.zzav();
			case 20:
				return zzna.zzax();
			case 21:
				return zzpc.zza();
			case 22:
				return zzna.zzan();
			case 23:
				return zzpv.zza();
			case 24:
				return zzpo.zzc();
			case 25:
				return zzna.zzar();
			case 26:
				return zzpd.zzb();
			case 27:
				return zzpd.zzc();
			case 28:
				return (int)zzna.zzad();
			default:
				return zzns.zzd();
		}
	}

	public FlagProvider(Context context) {
		type = 7;
		label = context.getString(2131952564);
	}

	public FlagProvider(Dispatcher map) {
		type = 1;
	}
}
