/*
 * Runs a startup update check for a dynamically loaded jar, with each step handed on as an
 * EventBus event. getUpdateInfo posts a device-info request, which goes out over HTTP off the main
 * thread. The main-thread response handler compares the server's version with the stored one and
 * then starts a download, asks the user, or posts UpdateSuccessEvent to go on with the local jar.
 * A finished download is loaded only if its signatures match the built-in value; only then are the
 * stored update info and the static jar name and version replaced. The singleton keeps the
 * context, the progress dialog and the last server answer between these handlers.
 */
package com.fenberix.room.sdk.interfaces.service;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fenberix.room.sdk.FenberixRoom;
import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.DownLoadResultEnum;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.dynamicload.utils.JarUtils;
import com.fenberix.room.sdk.interfaces.logic.event.BeginToDownUpdateJarReq;
import com.fenberix.room.sdk.interfaces.logic.event.BeginToDownUpdateJarResp;
import com.fenberix.room.sdk.interfaces.logic.event.GetDownInfoReq;
import com.fenberix.room.sdk.interfaces.logic.event.GetDownInfoResp;
import com.fenberix.room.sdk.interfaces.logic.event.UpdateSuccessEvent;
import com.fenberix.room.sdk.interfaces.logic.http.HttpUpdateDownLoadGetRequest;
import com.fenberix.room.sdk.interfaces.logic.http.HttpUpdateInfoPostRequest;
import com.fenberix.room.sdk.interfaces.logic.model.JsonReqRespObj;
import com.fenberix.room.sdk.interfaces.logic.model.JsonUpdateInfoRespObj;
import com.fenberix.room.sdk.interfaces.logic.model.LocalStoreUpdateInfo;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateDownInfo;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateDownReturnInfo;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateInfoReq;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateInfoResp;
import com.fenberix.room.sdk.interfaces.logic.type.HeaderReqRespType;
import com.fenberix.room.sdk.interfaces.util.PromptManager;
import com.fenberix.room.sdk.interfaces.util.SignatureUtils;
import com.fenberix.room.sdk.interfaces.util.StringUtils;
import com.fenberix.room.sdk.interfaces.util.TelephonyUtil;
import com.fenberix.room.sdk.interfaces.util.UUIDGenerator;
import com.fenberix.room.sdk.interfaces.util.VersionUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 检查服务器上的版本更新信息，必要时下载动态jar包并校验签名
 */
public class UpdateService {
	private final String TAG = UpdateService.class.getSimpleName();

	/**
	 * Created eagerly when the class loads, so getInstance returns this one object unless the
	 * field is reassigned.
	 */
	private static UpdateService updateService = new UpdateService();

	/**
	 * Set by init and used to build dialogs and toasts; onDestroy sets it to null.
	 */
	public Context context;

	/**
	 * One dialog is shared by the check phase and the download phase: each phase shows it and the
	 * matching response handler dismisses it.
	 */
	private ProgressDialog progressDialog; // 进度提示

	private UpdateService() {

	}

	public static UpdateService getInstance() {
		if (updateService == null) {
			updateService = new UpdateService();
		}
		return updateService;
	}

	/**
	 * Must run before getUpdateInfo. Without it no handler is registered, so the posted request
	 * reaches nothing, and progressDialog stays null, so no progress is shown.
	 */
	public void init(Context context) {
		this.context = context;
		progressDialog = new ProgressDialog(context);
		// With this EventBus, a registered method name plus a thread-mode suffix names the
		// handler. For example, "onGetDownInfoReq" resolves to onGetDownInfoReqAsync, which runs
		// on a background thread, while the Resp names resolve to their MainThread methods.
		EventBus.getDefault().register(this, "onGetDownInfoReq");
		EventBus.getDefault().register(this, "onGetDownInfoResp");
		EventBus.getDefault().register(this, "onBeginToDownUpdateJarReq");
		EventBus.getDefault().register(this, "onBeginToDownUpdateJarResp");

	}

	/**
	 * 获取版本更新信息
	 */
	public void getUpdateInfo(Context context, String gameId) {
		JsonReqRespObj jsonReqRespObj = new JsonReqRespObj();
		// 获取版本升级信息
		UpdateDownInfo updateDownInfo = new UpdateDownInfo();
		// parseInt throws NumberFormatException if the SDK app id is not a decimal integer.
		updateDownInfo.setAppid(Integer.parseInt(TelephonyUtil.getSdkAppId()));
		updateDownInfo.setPhone_uuid(UUIDGenerator.getUUID());
		// parseByte accepts only -128 to 127; text outside that range or not numeric throws.
		updateDownInfo.setTerminal_type(Byte.parseByte(TelephonyUtil
				.getOsType()));
		// The short casts keep only the low 16 bits, so a version code of 70000 is sent as 4464.
		updateDownInfo
				.setTerminal_version((short) TelephonyUtil.getSystemVersionCode());
		updateDownInfo.setVersion((short) TelephonyUtil.getAppVersionCode());
		updateDownInfo.setCpu(Byte.parseByte(TelephonyUtil.getCpuType()));
		updateDownInfo.setManufacturer(TelephonyUtil.getManufacturer());
		updateDownInfo.setMobile_type(TelephonyUtil.getTelephonyModel());
		updateDownInfo.setImei(TelephonyUtil.getImei(context));
		updateDownInfo.setDisplay(TelephonyUtil.getDisplay(context));
		// The game id is optional, but when present it must parse as an integer or valueOf throws.
		if (gameId != null) {
			updateDownInfo.setGameId(Integer.valueOf(gameId));
		}

		UpdateInfoReq updateInfoReq = new UpdateInfoReq();
		updateInfoReq.setxUpdateInfo(updateDownInfo);
		jsonReqRespObj.setCmd(HeaderReqRespType.UPDATE_REQ_CMD);
		jsonReqRespObj.setObj(updateInfoReq);

		GetDownInfoReq getDownInfoReq = new GetDownInfoReq();
		getDownInfoReq.setJsonReqRespObj(jsonReqRespObj);

		// The dialog is shown only when it is not already up and
		// FenberixRoom.isCloseProgressDialog is true. It is still given its message so that a
		// later show has text.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.setMessage("正在初始化...");
			progressDialog.setIndeterminate(true);
			if (FenberixRoom.isCloseProgressDialog)
				progressDialog.show();
		}
		// onGetDownInfoReqAsync receives this off the main thread. The answer comes back as a
		// GetDownInfoResp to onGetDownInfoRespMainThread.
		EventBus.getDefault().post(getDownInfoReq);
	}

	/**
	 * 获取版本下载和升级信息请求相应的消息 ThreadMode.Async
	 * 
	 * @param req
	 */
	public void onGetDownInfoReqAsync(GetDownInfoReq req) {

		Log.i(TAG, "onGetDownInfoReqAsyncGetDownInfoReq");

		if (req != null) {
			// A null request is ignored. No response is posted in that case, so nothing continues
			// the update flow.
			HttpUpdateInfoPostRequest.checkUpdateInfo(req.getJsonReqRespObj());
		}

	}

	/**
	 * Holds the server's answer from the latest response. The confirm-button listener reads it
	 * later, when the user taps, so each new response resets it first.
	 */
	private UpdateDownReturnInfo updateDownReturnInfo = null;

	/**
	 * 处理版本更新信息的响应 ThreadMode.MainThread
	 */
	public void onGetDownInfoRespMainThread(GetDownInfoResp resp) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		updateDownReturnInfo = null;

		Log.d(TAG, "onGetDownInfoRespMainThread : " + resp);

		// Any result other than RESULT_REQ_OK goes to the final else branch, which posts
		// UpdateSuccessEvent so the SDK goes on with whatever jar it already has.
		if (RoomSdkConstants.RESULT_REQ_OK.equals(resp.getResult())) {
			Log.i(TAG, "onGetDownInfoRespMainThreadRESULT_OK");
			JsonUpdateInfoRespObj reJsonReqRespObj = resp
					.getJsonUpdateInfoRespObj();
			if (reJsonReqRespObj != null) {
				UpdateInfoResp updateInfoResp = reJsonReqRespObj.getOBJ();
				if (updateInfoResp != null) {
					updateDownReturnInfo = updateInfoResp.getxUpdateDown();
					if (updateDownReturnInfo != null)
						Log.e(TAG, updateDownReturnInfo.toString());
				}
			}
			// An update is needed only when the server version is higher than the stored version
			// number, or higher than VersionUtil.DefaultVersion when nothing is stored. For
			// example, server 5 against stored 3 goes on, while 3 against 3 falls to the local-jar
			// branch. getStoreUpdateInfo reads storage again on each call.
			if (updateDownReturnInfo != null
					&& updateDownReturnInfo.getVersion().intValue() > (this
							.getStoreUpdateInfo() != null ? this
							.getStoreUpdateInfo().getVerSionNumber().intValue()
							: VersionUtil.DefaultVersion)) {
				// Repeats the version test and also requires a non-empty file URL. A newer version
				// with no URL posts UpdateSuccessEvent at the else branch instead of downloading.
				if (updateDownReturnInfo != null
						&& updateDownReturnInfo.getVersion().intValue() > (this
								.getStoreUpdateInfo() != null ? this
								.getStoreUpdateInfo().getVerSionNumber()
								.intValue()
								: VersionUtil.DefaultVersion)
						&& StringUtils.isNotEmpty(updateDownReturnInfo
								.getFile_url())) {

					// FORCE_UPDATE downloads at once with no prompt and no progress dialog. Every
					// other force value asks the user first.
					if (updateDownReturnInfo.getForce().intValue() == RoomSdkConstants.FORCE_UPDATE) {
						BeginToDownUpdateJarReq beginToDownUpdateJarReq = new BeginToDownUpdateJarReq();
						beginToDownUpdateJarReq
								.setUpdateDownReturnInfo(updateDownReturnInfo);
						EventBus.getDefault().post(beginToDownUpdateJarReq);
					} else {

						AlertDialog.Builder builder = new AlertDialog.Builder(
								context);
						builder.setTitle("更新提示")
								.setMessage("检测到云娃直播有更新！")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {

												// Reuses the shared dialog if it is hidden. It
												// creates a new one only when the field is null, for
												// example after onDestroy, and shows nothing new if
												// one is already showing.
												if (progressDialog != null
														&& !progressDialog
																.isShowing()) {
													progressDialog
															.setMessage("正在下载更新...");
													progressDialog.show();
												} else {
													if (progressDialog == null) {
														progressDialog = new ProgressDialog(
																context);
														progressDialog
																.setMessage("正在下载更新...");
														progressDialog.show();
													}
												}

												BeginToDownUpdateJarReq beginToDownUpdateJarReq = new BeginToDownUpdateJarReq();
												beginToDownUpdateJarReq
														.setUpdateDownReturnInfo(updateDownReturnInfo);
												EventBus.getDefault().post(
														beginToDownUpdateJarReq);
											}
										});
						// Only NO_FORCE_UPDATE gets a Cancel button, and Cancel skips the download
						// by posting UpdateSuccessEvent. With any other value the dialog offers
						// only the confirm button.
						switch (updateDownReturnInfo.getForce()) {
						case RoomSdkConstants.NO_FORCE_UPDATE:
							builder.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											Log.i(TAG, "取消下载jarFileName:"
													+ RoomSdkConstants.jarFileName
													+ "jarOutputPath:"
													+ SystemConfigFactory
															.getInstance()
															.getJarPath());
											UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
											EventBus.getDefault().post(
													updateSuccessEvent);
										}
									});
							break;
						default:
							break;
						}
						// Because the dialog cannot be cancelled, Back cannot close it; the user
						// must tap one of the buttons it offers.
						builder.setCancelable(false);
						builder.create();
						builder.show();

					}
				} else {
					UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
					EventBus.getDefault().post(updateSuccessEvent);// post事件进行jar包解析
				}

			} else {// 版本一样或更低
				Log.i(TAG, "updateDownReturnInfo == null");
				// Reached when the server has nothing newer or sent no update info. The local jar
				// is looked up by the current static jarFileName under the configured jar path.
				Boolean isExitsJar = JarUtils
						.isJarExitsInSDCardorFileDir(
								RoomSdkConstants.jarFileName,
								SystemConfigFactory.getInstance().getJarPath());
				if (!isExitsJar) {// 本地无jar包，按已存储的信息下载jar包
					Log.i(TAG, "!isExitsJar");

					// With no jar on disk, the URL, version and name saved after the last verified
					// download are used to fetch the same jar again.
					LocalStoreUpdateInfo storeUpdateInfo = VersionUtil
							.getStoreUpdateInfo(SystemConfigFactory
									.getInstance().getUpdateInfoStorePath(),
									SystemConfigFactory.getInstance()
											.getUpdateInfoStoreFileName());

					String downLoadJarUrl = null;
					int dynamicSdkVersion = 0;
					String dynamicSdkVersionName = null;
					if (storeUpdateInfo != null) {
						downLoadJarUrl = storeUpdateInfo.getUpdateUrl();
						dynamicSdkVersion = storeUpdateInfo.getVerSionNumber();
						dynamicSdkVersionName = storeUpdateInfo
								.getVerSionName();
					}
					// All three stored values must be usable: a non-empty URL, a non-empty name
					// and a positive version. Otherwise the SDK posts UpdateSuccessEvent and
					// initializes from what it has.
					if (StringUtils.isNotEmpty(downLoadJarUrl)
							&& StringUtils.isNotEmpty(dynamicSdkVersionName)
							&& dynamicSdkVersion > 0) {
						Log.i(TAG, "!isExitsJardownLoadJarUrl != null下载jar");
						BeginToDownUpdateJarReq beginToDownUpdateJarReq = new BeginToDownUpdateJarReq();
						UpdateDownReturnInfo updateDownReturnInfo_isExitsJar = new UpdateDownReturnInfo();
						updateDownReturnInfo_isExitsJar.setFile_url(downLoadJarUrl);
						updateDownReturnInfo_isExitsJar.setVersion(dynamicSdkVersion);
						// The version name goes into file_info because the download response
						// handler uses file_info as the file name inside the jar directory.
						updateDownReturnInfo_isExitsJar.setFile_info(dynamicSdkVersionName);
						beginToDownUpdateJarReq.setUpdateDownReturnInfo(updateDownReturnInfo_isExitsJar);
						if (progressDialog != null && !progressDialog.isShowing()) {
							progressDialog.setMessage("正在下载更新...");
							progressDialog.show();
						} else {
							if (progressDialog == null) {
								progressDialog = new ProgressDialog(context);
								progressDialog.setMessage("正在下载更新...");
								progressDialog.show();
							}
						}
						EventBus.getDefault().post(beginToDownUpdateJarReq);
					} else {
						Log.i(TAG, "isExitsJardownLoadJarUrl == null"
								+ "本地初始化");
						UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
						EventBus.getDefault().post(updateSuccessEvent);
					}
				} else {
					UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
					EventBus.getDefault().post(updateSuccessEvent);
					Log.i(TAG, "onUpdateRespInfoMainThread"
							+ "updateDownInfo==null");
				}
			}
		} else {
			// A failed check does not stop startup: UpdateSuccessEvent is still posted so loading
			// goes on.
			Log.e(TAG, "获取更新信息失败的情况处理：Result:" + resp.getResult() + "Msg:"
					+ resp.getMsg());
			UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
			EventBus.getDefault().post(updateSuccessEvent);// post事件进行jar包解析
		}

	}

	/**
	 * 下载jar包 ThreadMode.Async
	 * 
	 * @param req
	 */
	public void onBeginToDownUpdateJarReqAsync(BeginToDownUpdateJarReq req) {

		Log.i(TAG, "onBeginToDownUpdateJarReqAsyncBeginToDownUpdateJarReq");
		// Runs off the main thread. The download result comes back as a BeginToDownUpdateJarResp
		// to onBeginToDownUpdateJarRespMainThread.
		HttpUpdateDownLoadGetRequest.downloadUpdateVersion(req.getUpdateDownReturnInfo());
	}

	/**
	 * ThreadMode.MainThread
	 */
	public void onBeginToDownUpdateJarRespMainThread(BeginToDownUpdateJarResp resp) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		UpdateSuccessEvent updateSuccessEvent = new UpdateSuccessEvent();
		if (resp != null) {
			// Each listed result ends by posting UpdateSuccessEvent. An enum value not listed here
			// falls to default, which posts nothing.
			switch (resp.getMsg()) {
			case DOWNLOAD_SUCCESS:
				Log.i(TAG, "BeginToDownUpdateJarRespDOWNLOAD_SUCCESS");
				if (resp != null) {
					Log.i(TAG, "BeginToDownUpdateJarRespDOWNLOAD_SUCCESS"
							+ updateDownReturnInfo);
					UpdateDownReturnInfo resp_updateDownReturnInfo = resp.getUpdateDownReturnInfo();
					// The server-supplied file_info is taken as the file name inside the jar
					// directory, so it is checked against that directory before any use.
					String downFileName = resp_updateDownReturnInfo.getFile_info();
					File file = new File(SystemConfigFactory.getInstance().getJarPath() + File.separator + downFileName);
					// A name such as "../x.jar" resolves outside the jar directory. It is rejected
					// before any signature read or delete, and startup goes on with the current
					// jar.
					if (!isInsideDirectory(new File(SystemConfigFactory.getInstance().getJarPath() + File.separator), file)) {
						Log.w(TAG, "DOWNLOAD_SUCCESS_APK" + "文件名无效:" + downFileName);
						EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
						break;
					}
					// 进行下载签名的校验
					List<String> signaturesFromApkByJava = SignatureUtils.getSignaturesFromApkByJava(file);
					StringBuffer sb = new StringBuffer();
					for (String s : signaturesFromApkByJava) {
						sb.append(s);
					}
					Log.w(TAG, "DOWNLOAD_SUCCESS_APK" + "签名为:" + sb.toString());
					if (RoomSdkConstants.LOCAL_SIGNATRUE_VALUE != null
							&& RoomSdkConstants.LOCAL_SIGNATRUE_VALUE
									.equals(sb.toString())) {// 若是当前校验的签名正确，则替换本地的缓存更新各项信息
						Log.w(TAG, "DOWNLOAD_SUCCESS_APK" + "签名验证通过");
						// The stored update info, jarFileName and FENBERIX_VOICE_SDK_VERSION are
						// replaced only after the signature check passes. A rejected file
						// therefore never becomes the jar that later loading uses.
						LocalStoreUpdateInfo localStoreUpdateInfo = new LocalStoreUpdateInfo();
						localStoreUpdateInfo.setUpdateUrl(resp_updateDownReturnInfo.getFile_url());
						localStoreUpdateInfo.setVerSionName(resp_updateDownReturnInfo.getFile_info());
						// A missing version keeps the current FENBERIX_VOICE_SDK_VERSION, so the
						// stored number never becomes null.
						localStoreUpdateInfo.setVerSionNumber((resp_updateDownReturnInfo.getVersion() == null ? RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION :resp_updateDownReturnInfo.getVersion().intValue()));
						// This call takes the file name before the path, the reverse of
						// getStoreUpdateInfo. Keep the order matched to VersionUtil's signatures.
						VersionUtil.storeUpdateInfo(SystemConfigFactory.getInstance().getUpdateInfoStoreFileName(), SystemConfigFactory.getInstance().getUpdateInfoStorePath(),localStoreUpdateInfo);
						// Later jar loading and the next local-jar check use this static name, so
						// it now points at the verified download.
						RoomSdkConstants.jarFileName = resp_updateDownReturnInfo.getFile_info();
						RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION = (resp_updateDownReturnInfo.getVersion() == null ? RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION : resp_updateDownReturnInfo.getVersion().intValue());
						EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
					}else{
						Log.w(TAG, "DOWNLOAD_SUCCESS_APK" + "签名验证不通过");
						// The rejected download is deleted so that it does not stay in the jar
						// directory.
						if (file != null && file.exists()) {
							file.delete();
						}
						EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
					}
				}
				break;
			case DOWNLOAD_FAIL:
				// Each failure case below shows a toast with the cached message keyed by the enum
				// name. It then posts UpdateSuccessEvent so the previous jar is used.
				Log.w(TAG, "BeginToDownUpdateJarRespDOWNLOAD_FAIL"
						+ RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.DOWNLOAD_FAIL.name()));
				PromptManager.showToastCenter(context,
						RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.DOWNLOAD_FAIL.name()));
				EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
				break;
			case DOWNLOAD_NETWORK_ERROR:
				Log.w(TAG, "BeginToDownUpdateJarRespDOWNLOAD_NETWORK_ERROR"
						+ RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.DOWNLOAD_NETWORK_ERROR.name()));
				PromptManager.showToastCenter(context,
						RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.DOWNLOAD_NETWORK_ERROR.name()));
				EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
				break;
			case OUT_RECONNECT_TIMES:
				Log.w(TAG, "BeginToDownUpdateJarRespOUT_RECONNECT_TIMES"
						+ RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.OUT_RECONNECT_TIMES.name()));
				PromptManager.showToastCenter(context,
						RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.OUT_RECONNECT_TIMES.name()));
				EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
				break;
			case NO_HAS_AVAILABLE_MEMORY:
				Log.w(TAG, "BeginToDownUpdateJarRespOUT_RECONNECT_TIMES"
						+ RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.NO_HAS_AVAILABLE_MEMORY.name()));
				PromptManager.showToastCenter(context,
						RoomSdkConstants.getVersionUpdateMsgCache(DownLoadResultEnum.NO_HAS_AVAILABLE_MEMORY.name()));
				EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
				break;
			default:
				break;
			}
		} else {
			EventBus.getDefault().post(updateSuccessEvent);// 服务器上更新的jar解析结束
		}
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved before the prefix
	 * test. Adding the trailing separator stops "/a/jar" from matching "/a/jar2/x". An IOException
	 * counts as outside.
	 */
	private static boolean isInsideDirectory(File dir, File file) {
		try {
			String dirPath = dir.getCanonicalPath();
			if (!dirPath.endsWith(File.separator)) {
				dirPath += File.separator;
			}
			return file.getCanonicalPath().startsWith(dirPath);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 获取sdk存储的信息
	 * 
	 * @return
	 */
	public LocalStoreUpdateInfo getStoreUpdateInfo() {
		// Reads the stored record from the configured path each time; nothing is cached in memory.
		return VersionUtil.getStoreUpdateInfo(SystemConfigFactory.getInstance().getUpdateInfoStorePath(), SystemConfigFactory.getInstance().getUpdateInfoStoreFileName());
	}

	/**
	 * 销毁资源，注销监听事件
	 */
	public void onDestroy() {
		// After this, init must run again before another check, because the handlers are
		// unregistered and the context is cleared.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		context = null;
		EventBus.getDefault().unregister(this);
	}
}
