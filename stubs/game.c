/*
 * Stand-in for the game's native library ("game"). It runs no game: each call that
 * PubShareService makes is written to the Android log, tag "game", so a run shows what the game
 * was told.
 */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_cocos2d_diguo_template_PubShareService_nativeShowWarnVideo(
        JNIEnv *env, jobject self, jboolean show) {
    logLine(env, show ? "showWarnVideo true" : "showWarnVideo false");
}

JNIEXPORT void JNICALL Java_com_cocos2d_diguo_template_PubShareService_nativeDidCompleteVideo(
        JNIEnv *env, jobject self) {
    logLine(env, "didCompleteVideo");
}

JNIEXPORT void JNICALL Java_com_cocos2d_diguo_template_PubShareService_nativeDidReceiveRewardResponse(
        JNIEnv *env, jobject self, jboolean success, jstring smallIconUrl, jstring appName,
        jstring appAddress, jstring appID, jstring appLocalUrl) {
    if (!success) {
        logLine(env, "didReceiveRewardResponse false");
        return;
    }
    const char *name = (*env)->GetStringUTFChars(env, appName, NULL);
    const char *id = (*env)->GetStringUTFChars(env, appID, NULL);
    char line[1024];
    snprintf(line, sizeof line, "didReceiveRewardResponse true %s %s", name, id);
    (*env)->ReleaseStringUTFChars(env, appName, name);
    (*env)->ReleaseStringUTFChars(env, appID, id);
    logLine(env, line);
}
