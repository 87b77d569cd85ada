/*
 * Stand-in for the native library "livekit-lib" behind yyxr.livekit.jni (a SWIG-wrapped media
 * engine that muxes the encoded camera clips and writes them out through a Java helper; its source
 * and builds are not part of this project). It is the smallest route that lets the project's own
 * Java side (livekitJNI and the proxies, unchanged) run: the JVM on the build host (arm64 or
 * x86_64) loads it when CameraActivity calls System.loadLibrary("livekit-lib"); the build compiles
 * it with the host's C compiler into app/target/native, which the tests put on java.library.path.
 * Only the natives the app reaches are here.
 *
 * What it does, plainly: a context opened with live_open_output2(.., "mp4", helper) writes through
 * the helper's write/seek (HttpUpload). live_send_header writes an ISO-BMFF 'ftyp' box, the header
 * of an 'mdat' box and the streams' headers; each live_send_packet appends the packet's bytes;
 * live_close_output seeks back to patch the mdat size and then returns to the end. The stand-in
 * builds no index ('moov'), so the file is not playable; it carries the encoded data in order.
 * Packet data is copied when it is set (LivePacket.setData); size, pts and the like are kept as set.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define LIVE_STREAM_TYPE_VIDEO 0
#define LIVE_STREAM_TYPE_AUDIO 1
#define LIVE_KEY_FRAME 1
#define LIVE_PACKET_EXTRA_FLAG_OWN_DATA 1
#define LIVE_SEEK_SET 0
#define LIVE_SEEK_CUR 1
#define LIVE_SEEK_END 2
#define LIVE_OUT_OF_MEMORY (-12)
#define LIVE_ENCODER_NOT_FOUND (-2)
#define LIVE_INTERRUPTTED (-4)
#define LIVE_ERROR (-1)
#define MAX_STREAMS 2

#define FN(name) Java_yyxr_livekit_jni_livekitJNI_##name

typedef struct {
    jweak self;
} Helper;

typedef struct {
    int type;
    unsigned char *header;
    int header_size;
} Stream;

typedef struct {
    char *address;
    int width, height, sample_rate, channels, rotate;
    Helper *helper;
    int open, header_sent;
    Stream streams[MAX_STREAMS];
    int nb_streams;
    int64_t pos, mdat_pos;
    pthread_mutex_t lock;
} Context;

typedef struct {
    int size, stream_index, stream_type, flags, count;
    int64_t pts, dts;
    unsigned char *data;
    int data_size;
} Packet;

static jclass g_jni_class;
static jmethodID g_write, g_seek;

#define PTR(type, p) ((type *) (intptr_t) (p))

/* ---------------------------------------------------------------- module and constants */

JNIEXPORT void JNICALL FN(swig_1module_1init)(JNIEnv *env, jclass cls) {
    g_jni_class = (*env)->NewGlobalRef(env, cls);
    g_write = (*env)->GetStaticMethodID(env, cls, "SwigDirector_LiveOpenOutputHelper_write",
                                        "(Lyyxr/livekit/jni/LiveOpenOutputHelper;[B)I");
    g_seek = (*env)->GetStaticMethodID(env, cls, "SwigDirector_LiveOpenOutputHelper_seek",
                                       "(Lyyxr/livekit/jni/LiveOpenOutputHelper;JI)J");
}

#define CONSTANT(name, value) \
    JNIEXPORT jint JNICALL FN(name)(JNIEnv *env, jclass cls) { return (value); }

CONSTANT(_1_1ANDROID_1_1_1get, 1)
CONSTANT(OUT_1OF_1MEMORY_1get, LIVE_OUT_OF_MEMORY)
CONSTANT(ENCODER_1NOT_1FOUND_1get, LIVE_ENCODER_NOT_FOUND)
CONSTANT(INTERRUPTTED_1get, LIVE_INTERRUPTTED)
/* H.264 profile_idc values, with the constraint / intra flag bits */
CONSTANT(PROFILE_1H264_1CONSTRAINED_1get, 1 << 9)
CONSTANT(PROFILE_1H264_1INTRA_1get, 1 << 11)
CONSTANT(PROFILE_1H264_1BASELINE_1get, 66)
CONSTANT(PROFILE_1H264_1MAIN_1get, 77)
CONSTANT(PROFILE_1H264_1EXTENDED_1get, 88)
CONSTANT(PROFILE_1H264_1HIGH_1get, 100)
CONSTANT(PROFILE_1H264_1HIGH_110_1get, 110)
CONSTANT(PROFILE_1H264_1MULTIVIEW_1HIGH_1get, 118)
CONSTANT(PROFILE_1H264_1HIGH_1422_1get, 122)
CONSTANT(PROFILE_1H264_1STEREO_1HIGH_1get, 128)
CONSTANT(PROFILE_1H264_1HIGH_1444_1get, 144)
CONSTANT(PROFILE_1H264_1HIGH_1444_1PREDICTIVE_1get, 244)
CONSTANT(PROFILE_1H264_1CAVLC_1444_1get, 44)
CONSTANT(LIVE_1STREAM_1TYPE_1VIDEO_1get, LIVE_STREAM_TYPE_VIDEO)
CONSTANT(LIVE_1STREAM_1TYPE_1AUDIO_1get, LIVE_STREAM_TYPE_AUDIO)
CONSTANT(LIVE_1KEY_1FRAME_1get, LIVE_KEY_FRAME)
CONSTANT(LIVE_1PACKET_1EXTRA_1FLAG_1OWN_1DATA_1get, LIVE_PACKET_EXTRA_FLAG_OWN_DATA)
CONSTANT(SEEK_1SET_1get, LIVE_SEEK_SET)
CONSTANT(SEEK_1CUR_1get, LIVE_SEEK_CUR)
CONSTANT(SEEK_1END_1get, LIVE_SEEK_END)

/* ---------------------------------------------------------------- output helper (director) */

JNIEXPORT jlong JNICALL FN(new_1LiveOpenOutputHelper)(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, sizeof(Helper));
}

JNIEXPORT void JNICALL FN(LiveOpenOutputHelper_1director_1connect)(JNIEnv *env, jclass cls, jobject obj,
                                                                    jlong cptr, jboolean mem_own, jboolean weak_global) {
    Helper *h = PTR(Helper, cptr);
    if (h != NULL) {
        /* always weak: the Java object owns this struct and frees it when it is collected */
        h->self = (*env)->NewWeakGlobalRef(env, obj);
    }
}

JNIEXPORT void JNICALL FN(delete_1LiveOpenOutputHelper)(JNIEnv *env, jclass cls, jlong cptr) {
    Helper *h = PTR(Helper, cptr);
    if (h != NULL) {
        if (h->self != NULL) {
            (*env)->DeleteWeakGlobalRef(env, h->self);
        }
        free(h);
    }
}

/* Writes through the Java helper; returns the bytes written or a negative error. */
static int helper_write(JNIEnv *env, Context *c, const unsigned char *data, int len) {
    if (c->helper == NULL || c->helper->self == NULL) {
        return LIVE_ERROR;
    }
    jobject self = (*env)->NewLocalRef(env, c->helper->self);
    if (self == NULL) {
        return LIVE_ERROR;
    }
    jbyteArray array = (*env)->NewByteArray(env, len);
    if (array == NULL) {
        (*env)->DeleteLocalRef(env, self);
        return LIVE_OUT_OF_MEMORY;
    }
    (*env)->SetByteArrayRegion(env, array, 0, len, (const jbyte *) data);
    jint written = (*env)->CallStaticIntMethod(env, g_jni_class, g_write, self, array);
    (*env)->DeleteLocalRef(env, array);
    (*env)->DeleteLocalRef(env, self);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        return LIVE_ERROR;
    }
    if (written > 0) {
        c->pos += written;
    }
    return written;
}

static int64_t helper_seek(JNIEnv *env, Context *c, int64_t offset, int whence) {
    if (c->helper == NULL || c->helper->self == NULL) {
        return LIVE_ERROR;
    }
    jobject self = (*env)->NewLocalRef(env, c->helper->self);
    if (self == NULL) {
        return LIVE_ERROR;
    }
    jlong pos = (*env)->CallStaticLongMethod(env, g_jni_class, g_seek, self, (jlong) offset, (jint) whence);
    (*env)->DeleteLocalRef(env, self);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        return LIVE_ERROR;
    }
    return pos;
}

static void put32(unsigned char *p, uint32_t v) {
    p[0] = (unsigned char) (v >> 24);
    p[1] = (unsigned char) (v >> 16);
    p[2] = (unsigned char) (v >> 8);
    p[3] = (unsigned char) v;
}

/* ---------------------------------------------------------------- context */

JNIEXPORT jlong JNICALL FN(live_1alloc_1context)(JNIEnv *env, jclass cls) {
    Context *c = calloc(1, sizeof(Context));
    if (c != NULL) {
        pthread_mutex_init(&c->lock, NULL);
        c->channels = 1;
    }
    return (jlong) (intptr_t) c;
}

JNIEXPORT void JNICALL FN(live_1free_1context)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    Context *c = PTR(Context, ptr);
    if (c == NULL) {
        return;
    }
    for (int i = 0; i < MAX_STREAMS; i++) {
        free(c->streams[i].header);
    }
    free(c->address);
    pthread_mutex_destroy(&c->lock);
    free(c);
}

JNIEXPORT void JNICALL FN(LiveContext_1address_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jstring value) {
    Context *c = PTR(Context, ptr);
    free(c->address);
    c->address = NULL;
    if (value != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, value, NULL);
        c->address = strdup(s);
        (*env)->ReleaseStringUTFChars(env, value, s);
    }
}

#define CONTEXT_INT(field) \
    JNIEXPORT void JNICALL FN(LiveContext_1##field##_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint v) { \
        PTR(Context, ptr)->field = v; \
    }

CONTEXT_INT(width)
CONTEXT_INT(height)
CONTEXT_INT(channels)
CONTEXT_INT(rotate)

JNIEXPORT void JNICALL FN(LiveContext_1sample_1rate_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint v) {
    PTR(Context, ptr)->sample_rate = v;
}

JNIEXPORT jint JNICALL FN(LiveContext_1channels_1get)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    return PTR(Context, ptr)->channels;
}

JNIEXPORT jint JNICALL FN(live_1open_1output2)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jstring name,
                                                jlong helper, jobject helper_obj) {
    Context *c = PTR(Context, ptr);
    if (c == NULL || helper == 0 || name == NULL) {
        return LIVE_ERROR;
    }
    const char *format = (*env)->GetStringUTFChars(env, name, NULL);
    int mp4 = strcmp(format, "mp4") == 0;
    (*env)->ReleaseStringUTFChars(env, name, format);
    if (!mp4) {
        return LIVE_ERROR;
    }
    pthread_mutex_lock(&c->lock);
    c->helper = PTR(Helper, helper);
    c->open = 1;
    c->header_sent = 0;
    c->pos = 0;
    c->mdat_pos = 0;
    pthread_mutex_unlock(&c->lock);
    return 0;
}

JNIEXPORT jint JNICALL FN(live_1add_1stream)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint type) {
    Context *c = PTR(Context, ptr);
    if (c == NULL || (type != LIVE_STREAM_TYPE_VIDEO && type != LIVE_STREAM_TYPE_AUDIO)) {
        return LIVE_ERROR;
    }
    pthread_mutex_lock(&c->lock);
    int index = c->nb_streams < MAX_STREAMS ? c->nb_streams++ : LIVE_ERROR;
    if (index >= 0) {
        c->streams[index].type = type;
    }
    pthread_mutex_unlock(&c->lock);
    return index;
}

JNIEXPORT jint JNICALL FN(live_1set_1stream_1header)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint index,
                                                      jbyteArray header) {
    Context *c = PTR(Context, ptr);
    if (c == NULL || header == NULL) {
        return LIVE_ERROR;
    }
    pthread_mutex_lock(&c->lock);
    int ret = 0;
    if (index < 0 || index >= c->nb_streams) {
        ret = LIVE_ERROR;
    } else {
        Stream *s = &c->streams[index];
        jsize len = (*env)->GetArrayLength(env, header);
        free(s->header);
        s->header = malloc(len > 0 ? len : 1);
        if (s->header == NULL) {
            ret = LIVE_OUT_OF_MEMORY;
        } else {
            (*env)->GetByteArrayRegion(env, header, 0, len, (jbyte *) s->header);
            s->header_size = len;
        }
    }
    pthread_mutex_unlock(&c->lock);
    return ret;
}

JNIEXPORT jint JNICALL FN(live_1send_1header)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    Context *c = PTR(Context, ptr);
    if (c == NULL) {
        return LIVE_ERROR;
    }
    pthread_mutex_lock(&c->lock);
    int ret = 0;
    if (!c->open || c->header_sent) {
        ret = LIVE_ERROR;
    } else {
        /* ftyp: major brand isom, minor version 0x200, compatible isom and mp41; then the header
           of an mdat box whose size is patched at close */
        unsigned char head[32] = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                                  'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};
        c->mdat_pos = c->pos + 24;
        ret = helper_write(env, c, head, sizeof(head)) < 0 ? LIVE_ERROR : 0;
        for (int i = 0; ret == 0 && i < c->nb_streams; i++) {
            if (c->streams[i].header_size > 0
                && helper_write(env, c, c->streams[i].header, c->streams[i].header_size) < 0) {
                ret = LIVE_ERROR;
            }
        }
        c->header_sent = ret == 0;
    }
    pthread_mutex_unlock(&c->lock);
    return ret;
}

JNIEXPORT void JNICALL FN(live_1close_1output)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    Context *c = PTR(Context, ptr);
    if (c == NULL) {
        return;
    }
    pthread_mutex_lock(&c->lock);
    if (c->open && c->header_sent) {
        int64_t end = c->pos;
        int64_t size = end - c->mdat_pos;
        if (size <= UINT32_MAX && helper_seek(env, c, c->mdat_pos, LIVE_SEEK_SET) >= 0) {
            unsigned char box_size[4];
            put32(box_size, (uint32_t) size);
            c->pos = c->mdat_pos;
            helper_write(env, c, box_size, 4);
            helper_seek(env, c, end, LIVE_SEEK_SET);
            c->pos = end;
        }
    }
    c->open = 0;
    c->header_sent = 0;
    pthread_mutex_unlock(&c->lock);
}

/* ---------------------------------------------------------------- packets */

JNIEXPORT jlong JNICALL FN(live_1alloc_1packet)(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, sizeof(Packet));
}

JNIEXPORT void JNICALL FN(live_1free_1packet)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    Packet *p = PTR(Packet, ptr);
    if (p != NULL) {
        free(p->data);
        free(p);
    }
}

#define PACKET_INT(field) \
    JNIEXPORT void JNICALL FN(LivePacket_1##field##_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint v) { \
        PTR(Packet, ptr)->field = v; \
    }

PACKET_INT(size)
PACKET_INT(count)
PACKET_INT(flags)

JNIEXPORT void JNICALL FN(LivePacket_1stream_1index_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint v) {
    PTR(Packet, ptr)->stream_index = v;
}

JNIEXPORT void JNICALL FN(LivePacket_1stream_1type_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint v) {
    PTR(Packet, ptr)->stream_type = v;
}

JNIEXPORT void JNICALL FN(LivePacket_1pts_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jlong v) {
    PTR(Packet, ptr)->pts = v;
}

JNIEXPORT jlong JNICALL FN(LivePacket_1pts_1get)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
    return PTR(Packet, ptr)->pts;
}

JNIEXPORT void JNICALL FN(LivePacket_1dts_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jlong v) {
    PTR(Packet, ptr)->dts = v;
}

/*
 * Copies the buffer's bytes: from its position to its limit, or, when the position is already at
 * the limit (the buffer was just filled with put), from its start to its limit.
 */
JNIEXPORT void JNICALL FN(LivePacket_1_1setData)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jobject buffer) {
    Packet *p = PTR(Packet, ptr);
    free(p->data);
    p->data = NULL;
    p->data_size = 0;
    if (buffer == NULL) {
        return;
    }
    jclass bb = (*env)->FindClass(env, "java/nio/ByteBuffer");
    jobject dup = (*env)->CallObjectMethod(env, buffer, (*env)->GetMethodID(env, bb, "duplicate", "()Ljava/nio/ByteBuffer;"));
    jint position = (*env)->CallIntMethod(env, dup, (*env)->GetMethodID(env, bb, "position", "()I"));
    jint limit = (*env)->CallIntMethod(env, dup, (*env)->GetMethodID(env, bb, "limit", "()I"));
    jint start = limit > position ? position : 0;
    jint len = limit - start;
    (*env)->CallObjectMethod(env, dup, (*env)->GetMethodID(env, bb, "position", "(I)Ljava/nio/Buffer;"), start);
    jbyteArray array = (*env)->NewByteArray(env, len);
    (*env)->CallObjectMethod(env, dup, (*env)->GetMethodID(env, bb, "get", "([B)Ljava/nio/ByteBuffer;"), array);
    if ((*env)->ExceptionCheck(env)) {
        return; /* thrown on in Java */
    }
    p->data = malloc(len > 0 ? len : 1);
    if (p->data != NULL) {
        (*env)->GetByteArrayRegion(env, array, 0, len, (jbyte *) p->data);
        p->data_size = len;
    }
    (*env)->DeleteLocalRef(env, array);
    (*env)->DeleteLocalRef(env, dup);
    (*env)->DeleteLocalRef(env, bb);
}

JNIEXPORT jint JNICALL FN(live_1send_1packet)(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jlong pkt, jobject pkt_obj) {
    Context *c = PTR(Context, ptr);
    Packet *p = PTR(Packet, pkt);
    if (c == NULL || p == NULL) {
        return LIVE_ERROR;
    }
    pthread_mutex_lock(&c->lock);
    int ret = 0;
    if (!c->open || !c->header_sent || p->stream_index < 0 || p->stream_index >= c->nb_streams) {
        ret = LIVE_ERROR;
    } else {
        int len = p->size < p->data_size ? p->size : p->data_size;
        if (len > 0 && helper_write(env, c, p->data, len) < 0) {
            ret = LIVE_ERROR;
        }
    }
    pthread_mutex_unlock(&c->lock);
    return ret;
}
