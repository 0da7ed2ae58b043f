/*
 * Simulates the Play in-app update flow from state kept in its own fields, and serves
 * AppUpdateManager calls from that state. A caller offers an update with requestUpdate or
 * startUpdateRequest. A start-flow call then marks a flexible or immediate flow and sets
 * installType. resumeDownload, onDownloadStarted, setTotalBytes, setBytesDownloaded,
 * requestInstall, completeUpdate and completeInstall move installStatus through 1, 2, 11, 3 and 4,
 * and each step ignores calls made in the wrong status. Abort and fail paths, and completeInstall,
 * end back at status 0. InstallState notifications go to registered listeners only while
 * installType is 0. getAppUpdateInfo returns a snapshot of the current fields.
 */
package app.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.zzc;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import androidx.annotation.Nullable;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppUpdateManagerImpl implements AppUpdateManager
{
	/**
	 * Supplies the package name for notifications and update info, and the context for the
	 * PendingIntents made in getAppUpdateInfo.
	 */
	public final Context appContext;
	/**
	 * Holds the listeners added through registerListener; notifyInstallState sends them the
	 * current state.
	 */
	public final zzc installStateNotifier;
	/**
	 * Update types on offer. getAppUpdateInfo makes intents only for types 0 and 1 found here.
	 * startUpdateRequest replaces the contents with one type, and requestUpdate replaces them with
	 * both.
	 */
	public final List requestedTypes;
	
	/**
	 * Current step of the flow. Every abort, fail and complete path sets it back to 0.
	 */
	@InstallStatus
	public int installStatus = 0;
	/**
	 * When nonzero, getAppUpdateInfo and completeUpdate fail at once with an InstallException that
	 * carries this code.
	 */
	@InstallErrorCode
	public int errorCode = 0;
	
	/**
	 * Gates getUpdateAvailability and the priority and staleness setters.
	 */
	public boolean updateRequested = false;
	public int availableVersionCode = 0;
	
	@Nullable
	public Integer clientVersionStalenessDays = null;
	public int updatePriority = 0;
	/**
	 * Set to 0 (flexible) or 1 (immediate) by tryStartUpdate, and null when no flow is running.
	 * Only 0 causes listener notifications.
	 */
	@AppUpdateType
	@Nullable
	public Integer installType;
	
	public long bytesDownloaded = 0L;
	public long totalBytesToDownload = 0L;
	
	public boolean flexibleUpdatePending = false;
	public boolean immediateUpdatePending = false;
	public boolean installPending = false;
	
	/**
	 * Runs only from status 3. Flexible listeners see status 4 with zeroed byte counts, then the
	 * offered update is cleared and the status drops to 0.
	 */
	public void completeInstall()
	{
		if(installStatus != 3)
			return;
		
		installStatus = 4;
		updateRequested = false;
		availableVersionCode = 0;
		clientVersionStalenessDays = null;
		updatePriority = 0;
		bytesDownloaded = 0L;
		totalBytesToDownload = 0L;
		immediateUpdatePending = false;
		installPending = false;
		
		// The notification must come before installType is cleared, because the check reads it.
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
		
		installType = null;
		installStatus = 0;
	}
	
	/**
	 * Returns the status to 1 when an immediate or flexible flow is pending; only the flexible
	 * flag is cleared.
	 */
	public void resumeDownload()
	{
		if (!flexibleUpdatePending && !immediateUpdatePending)
			return;
		
		flexibleUpdatePending = false;
		installStatus = 1;
		
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
	}
	
	/**
	 * Offers exactly one type. For example, startUpdateRequest(42, 1) makes getAppUpdateInfo
	 * report version 42 with only the immediate intents.
	 */
	public void startUpdateRequest(int versionCode, @AppUpdateType int updateType)
	{
		updateRequested = true;
		requestedTypes.clear();
		requestedTypes.add(updateType);
		availableVersionCode = versionCode;
	}
	
	/**
	 * Takes a snapshot of status, byte counts, errorCode and package name at the moment of the
	 * call.
	 */
	public final void notifyInstallState()
	{
		installStateNotifier.zzd(InstallState.zza(installStatus, bytesDownloaded, totalBytesToDownload, errorCode, appContext.getPackageName()));
	}
	
	@Override
	public final Task<Integer> startUpdateFlow(AppUpdateInfo updateInfo, Activity activity, AppUpdateOptions options)
	{
		// Succeeds with -1 when tryStartUpdate accepts the options. Otherwise the task fails with
		// code -6.
		if(tryStartUpdate(updateInfo, options))
			return Tasks.forResult(-1);
		
		return Tasks.forException(new InstallException(-6));
	}
	
	@Override
	public Task<AppUpdateInfo> getAppUpdateInfo()
	{
		int errorCode = this.errorCode;
		
		// A set error code wins over all other state.
		if(errorCode != 0)
			return Tasks.forException(new InstallException(errorCode));
		
		PendingIntent flexPending = null;
		PendingIntent flexPending2 = null;
		PendingIntent immedPending = null;
		PendingIntent immedPending2 = null;
		
		// Intents are made only when availability is 2. That means an update was requested and the
		// status is 0, 4, 5 or 6. Each type gets two empty broadcast intents.
		if(getUpdateAvailability() == 2)
		{
			if(requestedTypes.contains(0))
			{
				flexPending = PendingIntent.getBroadcast(appContext, 0, new Intent(), pendingIntentFlags());
				flexPending2 = PendingIntent.getBroadcast(appContext, 0, new Intent(), pendingIntentFlags());
			}
			if(requestedTypes.contains(1))
			{
				immedPending = PendingIntent.getBroadcast(appContext, 0, new Intent(), pendingIntentFlags());
				immedPending2 = PendingIntent.getBroadcast(appContext, 0, new Intent(), pendingIntentFlags());
			}
		}
		
		// Passes the immediate intent before the flexible one in each pair, and passes an empty
		// map.
		AppUpdateInfo info = AppUpdateInfo.zzb
		(
			appContext.getPackageName(), availableVersionCode, getUpdateAvailability(), installStatus, clientVersionStalenessDays,
			updatePriority, bytesDownloaded, totalBytesToDownload, 0L, 0L, immedPending, flexPending, immedPending2, flexPending2, new HashMap()
		);
		
		return Tasks.forResult(info);
	}
	
	/**
	 * Offers both types under the given version code.
	 */
	public void requestUpdate(int version)
	{
		updateRequested = true;
		requestedTypes.clear();
		requestedTypes.add(0);
		requestedTypes.add(1);
		availableVersionCode = version;
	}
	
	/**
	 * Acts only in status 1 or 2. Listeners see status 6, then the type and the immediate flag are
	 * cleared and the status returns to 0.
	 */
	public void failInstall()
	{
		if(installStatus != 1 && installStatus != 2)
			return;
		
		installStatus = 6;
		
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
		
		installType = null;
		immediateUpdatePending = false;
		installStatus = 0;
	}
	
	@Override
	public boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, @AppUpdateType int updateType, IntentSenderForResultStarter starter, int requestCode)
	{
		return tryStartUpdate(updateInfo, AppUpdateOptions.defaultOptions(updateType));
	}
	
	@Override
	public Task<Void> completeUpdate()
	{
		int errorCode = this.errorCode;
		
		if(errorCode != 0)
			return Tasks.forException(new InstallException(errorCode));
		
		int updateStatus = installStatus;
		
		if(updateStatus == 11)
		{
			installStatus = 3;
			installPending = true;
			
			if(Integer.valueOf(0).equals(installType))
				notifyInstallState();
			
			return Tasks.forResult(null);
		}
		if(updateStatus == 3)
			return Tasks.forException(new InstallException(-8));
		
		return Tasks.forException(new InstallException(-7));
	}
	
	/**
	 * Same as failInstall, except that listeners see status 5.
	 */
	public void abortUpdate()
	{
		if(installStatus != 1 && installStatus != 2)
			return;
		
		installStatus = 5;
		
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
		
		installType = null;
		immediateUpdatePending = false;
		installStatus = 0;
	}
	
	/**
	 * Accepted only in status 2 and only up to the total. With a total of 100, a value of 150 is
	 * ignored. setTotalBytes must run first, because the total starts at 0.
	 */
	public void setBytesDownloaded(long bytesDown)
	{
		if(installStatus == 2 && bytesDown <= totalBytesToDownload)
		{
			bytesDownloaded = bytesDown;
			if(Integer.valueOf(0).equals(installType))
				notifyInstallState();
		}
	}
	
	/**
	 * The only path from status 1 to 2, which the byte setters require.
	 */
	public void onDownloadStarted()
	{
		if(installStatus != 1)
			return;
		
		installStatus = 2;
		
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
	}
	
	@Override
	public boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, @AppUpdateType int updateType, Activity activity, int requestCode)
	{
		return tryStartUpdate(updateInfo, AppUpdateOptions.defaultOptions(updateType));
	}
	
	// marks the matching flow as pending when the update info allows the requested options
	public final boolean tryStartUpdate(AppUpdateInfo updateInfo, AppUpdateOptions startOptions)
	{
		// Allowed if the update info accepts these options, or if they equal the default options
		// for their type and that type is allowed. Type 0 marks a flexible flow; any other type
		// marks an immediate one.
		if(updateInfo.isUpdateTypeAllowed(startOptions)
		|| (AppUpdateOptions.defaultOptions(startOptions.appUpdateType()).equals(startOptions) && updateInfo.isUpdateTypeAllowed(startOptions.appUpdateType())))
		{
			if(startOptions.appUpdateType() == 1)
			{
				immediateUpdatePending = true;
				installType = 1;
				return true;
			}
			else
			{
				flexibleUpdatePending = true;
				installType = 0;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Accepted only in status 2, and not checked against bytesDownloaded.
	 */
	public void setTotalBytes(long totalBytes)
	{
		if(installStatus == 2)
		{
			totalBytesToDownload = totalBytes;
			
			if(Integer.valueOf(0).equals(installType))
				notifyInstallState();
		}
	}
	
	/**
	 * Acts only during installing (status 3). Listeners see status 5, and installPending and the
	 * immediate flag are cleared.
	 */
	public void abortInstall()
	{
		if(installStatus == 3)
		{
			installStatus = 5;
			
			if(Integer.valueOf(0).equals(installType))
				notifyInstallState();
			
			installType = null;
			installPending = false;
			immediateUpdatePending = false;
			
			installStatus = 0;
		}
	}
	
	/**
	 * Moves status 1 or 2 to 11 and zeroes the byte counts. An immediate flow (type 1) then
	 * completes at once and goes on to status 3.
	 */
	public void requestInstall()
	{
		int status = installStatus;
		
		if(status != 2 && status != 1)
			return;
		
		installStatus = 11;
		bytesDownloaded = 0L;
		totalBytesToDownload = 0L;
		
		// The Task returned by completeUpdate is discarded. An immediate flow emits no
		// notification here.
		if(Integer.valueOf(0).equals(installType))
			notifyInstallState();
		else if(Integer.valueOf(1).equals(installType))
			completeUpdate();
	}
	
	public static int pendingIntentFlags()
	{
		// PendingIntent.FLAG_IMMUTABLE from API 23 on
		if (Build.VERSION.SDK_INT >= 23 )
			return 67108864;
		else return 0;
	}
	
	/**
	 * Availability drops to 1. The version code, priority and requestedTypes are kept.
	 */
	public void clearAvailableUpdate()
	{
		updateRequested = false;
		clientVersionStalenessDays = null;
	}
	
	@Override
	public void registerListener(InstallStateUpdatedListener listener)
	{
		installStateNotifier.zzb(listener);
	}
	
	public AppUpdateManagerImpl(Context ctx)
	{
		requestedTypes = new ArrayList();
		installType = null;
		installStateNotifier = new zzc(ctx);
		appContext = ctx;
	}
	
	public boolean isFlexibleUpdatePending()
	{
		return flexibleUpdatePending;
	}
	
	@Override
	public final boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, Activity activity, AppUpdateOptions options, int requestCode)
	{
		return tryStartUpdate(updateInfo, options);
	}
	
	/**
	 * Returns 1 when nothing is requested. It returns 3 while any status other than 0, 4, 5 or 6
	 * is set. For example, a request in status 2 gives 3, and a request in status 0 gives 2.
	 */
	@UpdateAvailability
	public final int getUpdateAvailability()
	{
		if(!updateRequested)
			return 1;
		
		int status = installStatus;
		if(status != 0 && status != 4 && status != 5 && status != 6)
			return 3;
		else return 2;
	}
	
	/**
	 * Resets the status to 0 from any step without notifying listeners, provided a flow was
	 * pending.
	 */
	public void clearPendingUpdates()
	{
		if (!flexibleUpdatePending && !immediateUpdatePending)
			return;
		
		flexibleUpdatePending = false;
		immediateUpdatePending = false;
		installType = null;
		installStatus = 0;
	}
	
	public boolean isImmediateUpdatePending()
	{
		return immediateUpdatePending;
	}
	
	public boolean isInstallPending()
	{
		return installPending;
	}
	
	public void setErrorCode(@InstallErrorCode int error)
	{
		errorCode = error;
	}
	
	@Override
	public final boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, IntentSenderForResultStarter starter, AppUpdateOptions options, int requestCode)
	{
		return tryStartUpdate(updateInfo, options);
	}
	
	@Override
	public final boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options)
	{
		return tryStartUpdate(updateInfo, options);
	}
	
	@Override
	public void unregisterListener(InstallStateUpdatedListener listener)
	{
		installStateNotifier.zzc(listener);
	}
	
	@AppUpdateType
	@Nullable
	public Integer getInstallType()
	{
		return installType;
	}
	
	/**
	 * Ignored unless an update was requested, so call it after requestUpdate or
	 * startUpdateRequest.
	 */
	public void setUpdatePriority(int priority)
	{
		if(!updateRequested)
			return;
		
		updatePriority = priority;
	}
	
	/**
	 * Ignored unless an update was requested; a null value clears the staleness.
	 */
	public void setClientVersionStalenessDays(@Nullable Integer code)
	{
		if(!updateRequested)
			return;
		
		clientVersionStalenessDays = code;
	}
}
