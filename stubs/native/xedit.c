/*
 * libxedit stand-in: replaces the video editor's native engine (the SWIG module behind
 * com.ds.xedit.jni.xeditJNI and com.ds.xedit.utils.NativeHelper), which is not built here.
 *
 * It implements only the natives the editor calls, plainly: one project at a time with its
 * media, typed tracks (AV, audio, CG) and clips in frames (25 per second); clip edits with an
 * undo/redo history (snapshots, one per action session); the project file (.xeproj, XML, the
 * format the editor's own readers expect); a playback clock on a thread that reports the
 * position and status to the timeline observers and hands each frame to the renderers; and an
 * "output" that writes a small placeholder file and reports progress. Media are probed from
 * their file headers (PNG/JPEG/GIF/BMP size, MP4 and WAV length); anything else gets defaults.
 * Frames are flat placeholder pictures (a colour per clip type), not decoded video.
 *
 * Objects are handed to Java as plain pointers and are never freed: the delete_* entry points
 * do nothing, so no proxy can outlive what it points to.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

#define J(ret, name) JNIEXPORT ret JNICALL Java_com_ds_xedit_jni_xeditJNI_##name
#define P(type, x) ((type *)(intptr_t)(x))
#define L(p) ((jlong)(intptr_t)(p))

#define FPS 25
#define IMAGE_CLIP_FRAMES 125        /* default length of an image or subtitle clip */
#define STILL_MEDIA_FRAMES 15000     /* how far an image or subtitle clip may be stretched */
#define DEFAULT_FRAMES 250           /* length of a video or audio file that cannot be probed */

/* ------------------------------------------------------------------ enums (as the Java enums) */
enum { MT_INVALID, MT_AV, MT_AUDIO, MT_IMAGE, MT_CG };           /* XEditMediaType */
enum { CT_INVALID, CT_AV, CT_AUDIO, CT_IMAGE, CT_CG };           /* EClipType */
enum { TT_INVALID, TT_AV, TT_AUDIO, TT_CG };                     /* ETrackType */
enum { EL_UNKNOWN, EL_IMAGE, EL_TEXT };                          /* EElementType */
enum { FT_UNKNOWN, FT_DROP_SHADOW };                             /* EFilterType */
enum { ST_NONE, ST_PLAYING, ST_PAUSE, ST_PLAY_END, ST_PLAY_FAILED, ST_DROP_FRAME, ST_ERROR,
       ST_GENERATING, ST_GENERATE_FINISH, ST_GENERATE_FAILED };   /* ETimeLineStatus */

/* ------------------------------------------------------------------ value types */
typedef struct { jint left, top, width, height; } Rect2;
typedef struct { char *family; jint size; jboolean bold, italic; } Font;
typedef struct { jlong num, den; } Rational;
typedef struct {                 /* SMediaInfo and its S*MediaInfo kinds */
    jint media_type, width, height, field_order, channels, sample_rate, bits, image_type;
    Rational rate, timebase;
    jlong duration;
} MediaInfo;
typedef struct { char *cache_dir, *log_dir; } EngineSetting;
typedef struct { jint width, height; } ProjectSetting;
typedef struct { jint width, height; } VideoCodecParam;
typedef struct { VideoCodecParam video; } EncodeParam;
typedef struct { char *dest_dir, *dest_name; jlong start, duration; EncodeParam encode; } GenerateSetting;
typedef struct { FILE *file; } Stream;

typedef struct {
    int type; char *id; Rect2 pos;
    Font font; jint fill; char *content, *filter_id;   /* text */
    char *href;                                        /* image */
} Element;
typedef struct { int type; char *id; jint dx, dy, std, flood; } Filter;

typedef struct {
    jlong id; int type; char *path;
    jint width, height, channels, rate, bits; jlong duration;
    Element **elems; int nelem;                        /* CG */
    Filter **filters; int nfilt;
    char *render;
} Media;
typedef struct { jlong id; int type; jlong media; jlong offset, duration, in; Rect2 rect; } Clip;
typedef struct { jlong id; int type; Clip **clips; int n; int disabled, muted; } Track;
typedef struct {
    jlong id; char *name; ProjectSetting setting;
    Media **medias; int nmedia;
    Track **tracks; int ntracks;
} Project;

/* directors: the Java object behind a native interface */
typedef struct { jobject self; int video; } Renderer;
typedef struct { jobject self; } Director;
typedef struct { int type; jint width, height; jint *pixels; } Buffer;

/* ------------------------------------------------------------------ state */
static JavaVM *vm;
static jclass jni_class;
static jmethodID m_convert, m_unconvert, m_pos, m_status, m_render, m_vrender, m_gen_progress, m_gen_finish;
static pthread_mutex_t lock;

static EngineSetting engine_setting;
static Project *project;
static Director *path_converter;
static Director *observers[16]; static int nobservers;
static Renderer *renderers[16]; static int nrenderers;
static jlong next_id = 1;
static int next_element = 1, next_filter = 1;

/* playback */
static jlong position;
static volatile int playing;
static pthread_t play_thread; static int play_thread_running;

/* the engine and its timeline are single objects; their addresses are handed out */
static int the_engine, the_timeline;

/* ------------------------------------------------------------------ helpers */
static char *sdup(const char *s) { return strdup(s ? s : ""); }

static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return sdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = sdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static jstring nstr(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s ? s : ""); }

static void *grow(void *arr, int n, size_t size) { return realloc(arr, (size_t)(n + 1) * size); }

static JNIEnv *attach(void) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) == JNI_OK) return env;
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&env, NULL);
    return env;
}

static void lk(void) { pthread_mutex_lock(&lock); }
static void ul(void) { pthread_mutex_unlock(&lock); }

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
    pthread_mutexattr_t a;
    vm = jvm;
    pthread_mutexattr_init(&a);
    pthread_mutexattr_settype(&a, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&lock, &a);
    return JNI_VERSION_1_6;
}

J(void, swig_1module_1init)(JNIEnv *env, jclass cls) {
    jni_class = (*env)->NewGlobalRef(env, cls);
    m_convert = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IPathConverter_convert",
            "(Lcom/ds/xedit/jni/IPathConverter;Ljava/lang/String;)Ljava/lang/String;");
    m_unconvert = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IPathConverter_unconvert",
            "(Lcom/ds/xedit/jni/IPathConverter;Ljava/lang/String;)Ljava/lang/String;");
    m_pos = (*env)->GetStaticMethodID(env, cls, "SwigDirector_ITimeLineObserver_onPosDidChanged",
            "(Lcom/ds/xedit/jni/ITimeLineObserver;J)V");
    m_status = (*env)->GetStaticMethodID(env, cls, "SwigDirector_ITimeLineObserver_onTimeLineStatusChanged",
            "(Lcom/ds/xedit/jni/ITimeLineObserver;I)V");
    m_render = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IRenderer_render",
            "(Lcom/ds/xedit/jni/IRenderer;J)I");
    m_vrender = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IVideoRenderer_render",
            "(Lcom/ds/xedit/jni/IVideoRenderer;J)I");
    m_gen_progress = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IGenerateObserver_onUpdateProcess",
            "(Lcom/ds/xedit/jni/IGenerateObserver;JJ)V");
    m_gen_finish = (*env)->GetStaticMethodID(env, cls, "SwigDirector_IGenerateObserver_onFinish",
            "(Lcom/ds/xedit/jni/IGenerateObserver;JI)V");
}

/* a Java exception thrown by a callback is printed and cleared, so native code can go on */
static void check(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* path converter: the project keeps paths as given ("ccw://<id>" for library media) */
static char *convert_path(JNIEnv *env, const char *path, int back) {
    char *r;
    if (!path_converter || !env) return sdup(path);
    jstring in = nstr(env, path);
    jstring out = (*env)->CallStaticObjectMethod(env, jni_class, back ? m_unconvert : m_convert, path_converter->self, in);
    check(env);
    r = out ? jstr(env, out) : sdup(path);
    (*env)->DeleteLocalRef(env, in);
    if (out) (*env)->DeleteLocalRef(env, out);
    return r;
}

static void notify_status(int status) {
    JNIEnv *env = attach();
    Director *copy[16]; int n, i;
    lk(); n = nobservers; memcpy(copy, observers, sizeof(copy)); ul();
    for (i = 0; i < n; i++) {
        (*env)->CallStaticVoidMethod(env, jni_class, m_status, copy[i]->self, (jint)status);
        check(env);
    }
}

static void notify_pos(jlong pos) {
    JNIEnv *env = attach();
    Director *copy[16]; int n, i;
    lk(); n = nobservers; memcpy(copy, observers, sizeof(copy)); ul();
    for (i = 0; i < n; i++) {
        (*env)->CallStaticVoidMethod(env, jni_class, m_pos, copy[i]->self, pos);
        check(env);
    }
}

/* ------------------------------------------------------------------ media probing */
static int ext_is(const char *path, const char *const *exts) {
    const char *dot = strrchr(path, '.'), *q;
    char e[16]; int i = 0;
    if (!dot) return 0;
    for (q = dot + 1; *q && *q != '?' && *q != '#' && i < 15; q++) e[i++] = *q;
    e[i] = 0;
    for (; *exts; exts++) if (!strcasecmp(e, *exts)) return 1;
    return 0;
}
static const char *const IMAGE_EXT[] = {"png", "jpg", "jpeg", "gif", "bmp", "webp", NULL};
static const char *const AUDIO_EXT[] = {"wav", "mp3", "aac", "m4a", "amr", "ogg", "flac", "pcm", NULL};

static unsigned be32(const unsigned char *p) { return (unsigned)p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3]; }
static unsigned le32(const unsigned char *p) { return (unsigned)p[3] << 24 | p[2] << 16 | p[1] << 8 | p[0]; }

static void probe_image(Media *m, const char *file) {
    unsigned char h[64 * 1024]; size_t n; FILE *f = fopen(file, "rb");
    m->width = 1920; m->height = 1080;
    if (!f) return;
    n = fread(h, 1, sizeof(h), f);
    fclose(f);
    if (n > 24 && !memcmp(h, "\x89PNG", 4)) { m->width = be32(h + 16); m->height = be32(h + 20); }
    else if (n > 10 && !memcmp(h, "GIF", 3)) { m->width = h[6] | h[7] << 8; m->height = h[8] | h[9] << 8; }
    else if (n > 26 && h[0] == 'B' && h[1] == 'M') { m->width = le32(h + 18); m->height = abs((int)le32(h + 22)); }
    else if (n > 4 && h[0] == 0xFF && h[1] == 0xD8) {
        size_t i = 2;
        while (i + 9 < n && h[i] == 0xFF) {
            unsigned char mk = h[i + 1]; unsigned len = h[i + 2] << 8 | h[i + 3];
            if (mk >= 0xC0 && mk <= 0xCF && mk != 0xC4 && mk != 0xC8 && mk != 0xCC) {
                m->height = h[i + 5] << 8 | h[i + 6]; m->width = h[i + 7] << 8 | h[i + 8]; break;
            }
            i += 2 + len;
        }
    }
    if (m->width <= 0 || m->height <= 0) { m->width = 1920; m->height = 1080; }
}

static void probe_av(Media *m, const char *file) {
    unsigned char buf[64 * 1024]; size_t n, i; FILE *f = fopen(file, "rb");
    if (!f) return;
    n = fread(buf, 1, sizeof(buf), f);
    fclose(f);
    if (n > 44 && !memcmp(buf, "RIFF", 4) && !memcmp(buf + 8, "WAVE", 4)) {
        unsigned rate = le32(buf + 24), byte_rate = le32(buf + 28);
        m->channels = buf[22]; m->rate = rate; m->bits = buf[34];
        for (i = 12; i + 8 <= n; i += 8 + le32(buf + i + 4))
            if (!memcmp(buf + i, "data", 4)) {
                if (byte_rate) m->duration = (jlong)le32(buf + i + 4) * FPS / byte_rate;
                break;
            }
        if (m->duration < 1) m->duration = 1;
        return;
    }
    for (i = 4; i + 28 < n; i++) {      /* MP4: the movie header gives time scale and length */
        if (!memcmp(buf + i, "mvhd", 4)) {
            unsigned scale = buf[i + 4] == 1 ? be32(buf + i + 24) : be32(buf + i + 16);
            unsigned long long len = buf[i + 4] == 1 ? ((unsigned long long)be32(buf + i + 28) << 32 | be32(buf + i + 32)) : be32(buf + i + 20);
            if (scale) m->duration = (jlong)(len * FPS / scale);
        }
        if (!memcmp(buf + i, "tkhd", 4) && i + 88 < n) {
            int off = buf[i + 4] == 1 ? 92 : 80;
            if (i + off + 8 < n) {
                unsigned w = be32(buf + i + off) >> 16, h = be32(buf + i + off + 4) >> 16;
                if (w && h) { m->width = w; m->height = h; }
            }
        }
    }
    if (m->duration < 1) m->duration = DEFAULT_FRAMES;
}

/* ------------------------------------------------------------------ project model */
static Track *new_track(Project *p, int type) {
    Track *t = calloc(1, sizeof(Track));
    t->id = next_id++; t->type = type;
    p->tracks = grow(p->tracks, p->ntracks, sizeof(Track *));
    p->tracks[p->ntracks++] = t;
    return t;
}

static Project *new_project(const char *name, jint width, jint height) {
    Project *p = calloc(1, sizeof(Project));
    p->id = next_id++; p->name = sdup(name);
    p->setting.width = width > 0 ? width : 1920;
    p->setting.height = height > 0 ? height : 1080;
    return p;
}

static Media *media_by_id(Project *p, jlong id) {
    int i;
    if (!p) return NULL;
    for (i = 0; i < p->nmedia; i++) if (p->medias[i]->id == id) return p->medias[i];
    return NULL;
}

static Media *add_media(Project *p, Media *m) {
    p->medias = grow(p->medias, p->nmedia, sizeof(Media *));
    p->medias[p->nmedia++] = m;
    return m;
}

static Track *track_at(Project *p, int type, int index) {
    int i, k = 0;
    if (!p) return NULL;
    for (i = 0; i < p->ntracks; i++)
        if (p->tracks[i]->type == type && k++ == index) return p->tracks[i];
    return NULL;
}

static jlong clip_end(Clip *c) { return c->offset + c->duration; }

static jlong track_end(Track *t) {
    jlong e = 0; int i;
    for (i = 0; i < t->n; i++) if (clip_end(t->clips[i]) > e) e = clip_end(t->clips[i]);
    return e;
}

static jlong timeline_duration(void) {
    jlong e = 0, d; int i;
    if (!project) return 0;
    for (i = 0; i < project->ntracks; i++) if ((d = track_end(project->tracks[i])) > e) e = d;
    return e;
}

static void sort_track(Track *t) {
    int i, j;
    for (i = 1; i < t->n; i++)
        for (j = i; j > 0 && t->clips[j - 1]->offset > t->clips[j]->offset; j--) {
            Clip *c = t->clips[j]; t->clips[j] = t->clips[j - 1]; t->clips[j - 1] = c;
        }
}

static void insert_clip(Track *t, Clip *c) {
    t->clips = grow(t->clips, t->n, sizeof(Clip *));
    t->clips[t->n++] = c;
    sort_track(t);
}

static int clip_index(Track *t, jlong id) {
    int i;
    for (i = 0; i < t->n; i++) if (t->clips[i]->id == id) return i;
    return -1;
}

static jlong media_frames(Media *m) {
    return m->type == MT_IMAGE || m->type == MT_CG ? STILL_MEDIA_FRAMES : m->duration;
}

/* later clips (starting at or after from) move by delta */
static void shift_after(Track *t, Clip *except, jlong from, jlong delta) {
    int i;
    for (i = 0; i < t->n; i++)
        if (t->clips[i] != except && t->clips[i]->offset >= from) t->clips[i]->offset += delta;
}

/* ------------------------------------------------------------------ undo history */
typedef struct { Clip *clip; Clip value; } ClipState;
typedef struct { Track *track; ClipState *clips; int n; } TrackState;
typedef struct { Element *el; Element value; } ElementState;
typedef struct {
    Media *media; char *render; jint width, height;
    Element **elems; int nelem; ElementState *values;
    Filter **filters; int nfilt;
} MediaState;
typedef struct { TrackState *tracks; int ntracks; MediaState *medias; int nmedia; } Snapshot;

static Snapshot **undo_stack, **redo_stack; static int nundo, nredo;
static int session_depth, session_dirty; static Snapshot *session_snapshot;

static Element copy_element_value(Element *e) {
    Element v = *e;
    v.id = sdup(e->id); v.font.family = sdup(e->font.family); v.content = sdup(e->content);
    v.filter_id = sdup(e->filter_id); v.href = sdup(e->href);
    return v;
}

static Snapshot *take_snapshot(void) {
    Snapshot *s = calloc(1, sizeof(Snapshot)); int i, j;
    if (!project) return s;
    s->tracks = calloc(project->ntracks + 1, sizeof(TrackState));
    s->ntracks = project->ntracks;
    for (i = 0; i < project->ntracks; i++) {
        Track *t = project->tracks[i];
        s->tracks[i].track = t; s->tracks[i].n = t->n;
        s->tracks[i].clips = calloc(t->n + 1, sizeof(ClipState));
        for (j = 0; j < t->n; j++) { s->tracks[i].clips[j].clip = t->clips[j]; s->tracks[i].clips[j].value = *t->clips[j]; }
    }
    s->medias = calloc(project->nmedia + 1, sizeof(MediaState));
    for (i = 0; i < project->nmedia; i++) {
        Media *m = project->medias[i]; MediaState *ms;
        if (m->type != MT_CG) continue;
        ms = &s->medias[s->nmedia++];
        ms->media = m; ms->render = sdup(m->render); ms->width = m->width; ms->height = m->height;
        ms->nelem = m->nelem; ms->elems = malloc((m->nelem + 1) * sizeof(Element *));
        ms->values = malloc((m->nelem + 1) * sizeof(ElementState));
        for (j = 0; j < m->nelem; j++) { ms->elems[j] = m->elems[j]; ms->values[j].el = m->elems[j]; ms->values[j].value = copy_element_value(m->elems[j]); }
        ms->nfilt = m->nfilt; ms->filters = malloc((m->nfilt + 1) * sizeof(Filter *));
        memcpy(ms->filters, m->filters, m->nfilt * sizeof(Filter *));
    }
    return s;
}

static void restore_snapshot(Snapshot *s) {
    int i, j;
    for (i = 0; i < s->ntracks; i++) {
        Track *t = s->tracks[i].track;
        t->n = 0;
        for (j = 0; j < s->tracks[i].n; j++) {
            Clip *c = s->tracks[i].clips[j].clip;
            *c = s->tracks[i].clips[j].value;
            t->clips = grow(t->clips, t->n, sizeof(Clip *));
            t->clips[t->n++] = c;
        }
        sort_track(t);
    }
    for (i = 0; i < s->nmedia; i++) {
        MediaState *ms = &s->medias[i]; Media *m = ms->media;
        m->render = sdup(ms->render); m->width = ms->width; m->height = ms->height;
        m->nelem = ms->nelem; m->elems = realloc(m->elems, (ms->nelem + 1) * sizeof(Element *));
        memcpy(m->elems, ms->elems, ms->nelem * sizeof(Element *));
        for (j = 0; j < ms->nelem; j++) *ms->values[j].el = copy_element_value(&ms->values[j].value);
        m->nfilt = ms->nfilt; m->filters = realloc(m->filters, (ms->nfilt + 1) * sizeof(Filter *));
        memcpy(m->filters, ms->filters, ms->nfilt * sizeof(Filter *));
    }
}

static void push(Snapshot ***stack, int *n, Snapshot *s) {
    *stack = grow(*stack, *n, sizeof(Snapshot *));
    (*stack)[(*n)++] = s;
}

static void clear_history(void) { nundo = nredo = 0; session_depth = 0; session_dirty = 0; session_snapshot = NULL; }

/* called before a change; record 0 keeps it out of the history */
static void will_change(int record) {
    if (!record) return;
    if (session_depth > 0) { session_dirty = 1; return; }
    push(&undo_stack, &nundo, take_snapshot());
    nredo = 0;
}

/* ------------------------------------------------------------------ frames */
static Buffer frame_buffer;

static jint rgb_of(int clip_type, int track_index) {
    switch (clip_type) {
        case CT_AV: return (jint)0xFF2F5F8F + track_index * 0x101010;
        case CT_IMAGE: return (jint)0xFF3F8F3F;
        case CT_CG: return (jint)0xFFD08F2F;
        default: return (jint)0xFF000000;
    }
}

static void fill_rect(Buffer *b, double x, double y, double w, double h, jint color) {
    int x0 = (int)x, y0 = (int)y, x1 = (int)(x + w), y1 = (int)(y + h), i, j;
    if (x0 < 0) x0 = 0; if (y0 < 0) y0 = 0; if (x1 > b->width) x1 = b->width; if (y1 > b->height) y1 = b->height;
    for (j = y0; j < y1; j++) for (i = x0; i < x1; i++) b->pixels[j * b->width + i] = color;
}

/* the picture at pos: tracks from the bottom one up, the AV clips full frame, images and
 * subtitles at their rectangles */
static void compose(jlong pos) {
    Buffer *b = &frame_buffer; int i, j, avi = 0;
    double sx, sy;
    if (!project) return;
    b->width = 160; b->height = 160 * project->setting.height / (project->setting.width ? project->setting.width : 1);
    if (b->height <= 0 || b->height > 1000) b->height = 90;
    b->pixels = realloc(b->pixels, sizeof(jint) * b->width * b->height);
    sx = (double)b->width / project->setting.width; sy = (double)b->height / project->setting.height;
    fill_rect(b, 0, 0, b->width, b->height, (jint)0xFF000000);
    for (i = 0; i < project->ntracks; i++) {
        Track *t = project->tracks[i];
        if (t->type == TT_AV) avi++;
        if (t->disabled || t->type == TT_AUDIO) continue;
        for (j = 0; j < t->n; j++) {
            Clip *c = t->clips[j];
            if (pos < c->offset || pos >= clip_end(c)) continue;
            if (c->type == CT_AV) fill_rect(b, 0, 0, b->width, b->height, rgb_of(CT_AV, avi));
            else fill_rect(b, c->rect.left * sx, c->rect.top * sy, c->rect.width * sx, c->rect.height * sy, rgb_of(c->type, avi));
        }
    }
}

static void render(jlong pos) {
    JNIEnv *env = attach();
    Renderer *copy[16]; int n, i;
    lk(); compose(pos); n = nrenderers; memcpy(copy, renderers, sizeof(copy)); ul();
    for (i = 0; i < n; i++) {
        (*env)->CallStaticIntMethod(env, jni_class, copy[i]->video ? m_vrender : m_render, copy[i]->self, L(&frame_buffer));
        check(env);
    }
}

static void *play_loop(void *arg) {
    while (playing) {
        jlong pos, end;
        struct timespec ts = {0, 1000000000L / FPS};
        nanosleep(&ts, NULL);
        if (!playing) break;
        lk();
        end = timeline_duration();
        pos = position = position + 1;
        ul();
        if (pos >= end) {
            lk(); position = end > 0 ? end - 1 : 0; ul();
            playing = 0;
            notify_status(ST_PLAY_END);
            break;
        }
        render(pos);
        notify_pos(pos);
    }
    return NULL;
}

static void stop_playing(int report) {
    int was = playing;
    playing = 0;
    if (play_thread_running && !pthread_equal(play_thread, pthread_self())) {
        pthread_join(play_thread, NULL);
        play_thread_running = 0;
    }
    if (was && report) notify_status(ST_PAUSE);
}

/* ------------------------------------------------------------------ XML project file */
static void xml_text(FILE *f, const char *s) {
    for (; s && *s; s++) {
        switch (*s) {
            case '&': fputs("&amp;", f); break;
            case '<': fputs("&lt;", f); break;
            case '>': fputs("&gt;", f); break;
            case '"': fputs("&quot;", f); break;
            default: fputc(*s, f);
        }
    }
}
static void xml_attr(FILE *f, const char *name, const char *value) { fprintf(f, " %s=\"", name); xml_text(f, value); fputc('"', f); }
static const char *media_type_name(int t) { return t == MT_AV ? "AV" : t == MT_AUDIO ? "Audio" : t == MT_IMAGE ? "Image" : t == MT_CG ? "CG" : "Invalid"; }
static const char *track_type_name(int t) { return t == TT_AV ? "AV" : t == TT_AUDIO ? "Audio" : t == TT_CG ? "CG" : "Invalid"; }
static int media_type_of(const char *s) { return !strcmp(s, "AV") ? MT_AV : !strcmp(s, "Audio") ? MT_AUDIO : !strcmp(s, "Image") ? MT_IMAGE : !strcmp(s, "CG") ? MT_CG : MT_INVALID; }
static int track_type_of(const char *s) { return !strcmp(s, "AV") ? TT_AV : !strcmp(s, "Audio") ? TT_AUDIO : !strcmp(s, "CG") ? TT_CG : TT_INVALID; }

static void write_rect(FILE *f, Rect2 *r) { fprintf(f, " left=\"%d\" top=\"%d\" width=\"%d\" height=\"%d\"", r->left, r->top, r->width, r->height); }

static int media_used(Project *p, Media *m) {
    int i, j;
    for (i = 0; i < p->ntracks; i++) for (j = 0; j < p->tracks[i]->n; j++) if (p->tracks[i]->clips[j]->media == m->id) return 1;
    return 0;
}

static void save_project(JNIEnv *env, Project *p, FILE *f) {
    int i, j;
    fprintf(f, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<project version=\"1.0\"");
    xml_attr(f, "name", p->name);
    fprintf(f, " width=\"%d\" height=\"%d\" fps=\"%d\">\n  <medialib>\n    <medias>\n", p->setting.width, p->setting.height, FPS);
    for (i = 0; i < p->nmedia; i++) {
        Media *m = p->medias[i];
        if (!media_used(p, m)) continue;
        fprintf(f, "      <media id=\"%lld\" type=\"%s\"", (long long)m->id, media_type_name(m->type));
        if (m->type != MT_CG) { char *path = convert_path(env, m->path, 1); xml_attr(f, "path", path); free(path); }
        fprintf(f, " width=\"%d\" height=\"%d\" duration=\"%lld\" channels=\"%d\" rate=\"%d\" bits=\"%d\"",
                m->width, m->height, (long long)m->duration, m->channels, m->rate, m->bits);
        if (m->type != MT_CG) { fputs("/>\n", f); continue; }
        fputs(">\n        <cg>\n          <renderCache", f); xml_attr(f, "href", m->render); fputs("/>\n          <graphic>\n", f);
        for (j = 0; j < m->nelem; j++) {
            Element *e = m->elems[j];
            fputs(e->type == EL_TEXT ? "            <text" : "            <image", f);
            xml_attr(f, "id", e->id); write_rect(f, &e->pos);
            if (e->type == EL_TEXT) {
                xml_attr(f, "font", e->font.family);
                fprintf(f, " size=\"%d\" bold=\"%d\" italic=\"%d\" fill=\"%d\"", e->font.size, e->font.bold, e->font.italic, e->fill);
                xml_attr(f, "filter", e->filter_id); fputc('>', f); xml_text(f, e->content); fputs("</text>\n", f);
            } else { xml_attr(f, "href", e->href); fputs("/>\n", f); }
        }
        fputs("          </graphic>\n          <filters>\n", f);
        for (j = 0; j < m->nfilt; j++) {
            Filter *fl = m->filters[j];
            fputs("            <dropShadow", f); xml_attr(f, "id", fl->id);
            fprintf(f, " dx=\"%d\" dy=\"%d\" std=\"%d\" flood=\"%d\"/>\n", fl->dx, fl->dy, fl->std, fl->flood);
        }
        fputs("          </filters>\n        </cg>\n      </media>\n", f);
    }
    fputs("    </medias>\n  </medialib>\n  <timeline>\n", f);
    for (i = 0; i < p->ntracks; i++) {
        Track *t = p->tracks[i];
        fprintf(f, "    <track id=\"%lld\" type=\"%s\">\n", (long long)t->id, track_type_name(t->type));
        for (j = 0; j < t->n; j++) {
            Clip *c = t->clips[j];
            fprintf(f, "      <clip id=\"%lld\" media=\"%lld\" offset=\"%lld\" in=\"%lld\" duration=\"%lld\"",
                    (long long)c->id, (long long)c->media, (long long)c->offset, (long long)c->in, (long long)c->duration);
            write_rect(f, &c->rect); fputs("/>\n", f);
        }
        fputs("    </track>\n", f);
    }
    fputs("  </timeline>\n</project>\n", f);
}

/* a small reader for the files save_project writes */
typedef struct { char name[32]; char *keys[24]; char *values[24]; int n; int closing, empty; } Tag;

static char *unescape(const char *s, const char *end) {
    char *r = malloc(end - s + 1), *o = r;
    while (s < end) {
        if (*s == '&') {
            if (!strncmp(s, "&amp;", 5)) { *o++ = '&'; s += 5; continue; }
            if (!strncmp(s, "&lt;", 4)) { *o++ = '<'; s += 4; continue; }
            if (!strncmp(s, "&gt;", 4)) { *o++ = '>'; s += 4; continue; }
            if (!strncmp(s, "&quot;", 6)) { *o++ = '"'; s += 6; continue; }
            if (!strncmp(s, "&apos;", 6)) { *o++ = '\''; s += 6; continue; }
        }
        *o++ = *s++;
    }
    *o = 0;
    return r;
}

/* reads the tag at *p (which points at '<'); returns 0 at the end */
static int next_tag(const char **p, Tag *t) {
    const char *s = strchr(*p, '<');
    int i;
    for (i = 0; i < t->n; i++) { free(t->keys[i]); free(t->values[i]); }
    memset(t, 0, sizeof(Tag));
    while (s && (s[1] == '?' || s[1] == '!')) s = strchr(s + 1, '>') ? strchr(strchr(s + 1, '>'), '<') : NULL;
    if (!s) return 0;
    s++;
    if (*s == '/') { t->closing = 1; s++; }
    for (i = 0; *s && !strchr(" \t\r\n/>", *s) && i < 31; s++) t->name[i++] = *s;
    for (;;) {
        const char *k, *v;
        while (*s && strchr(" \t\r\n", *s)) s++;
        if (!*s) return 0;
        if (*s == '/') { t->empty = 1; s++; continue; }
        if (*s == '>') { s++; break; }
        k = s; while (*s && *s != '=' && !strchr(" \t\r\n/>", *s)) s++;
        if (*s != '=' || (s[1] != '"' && s[1] != '\'')) return 0;
        v = s + 2;
        s = strchr(v, s[1]);
        if (!s) return 0;
        if (t->n < 24) { t->keys[t->n] = unescape(k, strchr(k, '=')); t->values[t->n] = unescape(v, s); t->n++; }
        s++;
    }
    *p = s;
    return 1;
}

static const char *attr(Tag *t, const char *k) {
    int i;
    for (i = 0; i < t->n; i++) if (!strcmp(t->keys[i], k)) return t->values[i];
    return "";
}
static jlong lattr(Tag *t, const char *k) { return atoll(attr(t, k)); }
static Rect2 rattr(Tag *t) { Rect2 r; r.left = lattr(t, "left"); r.top = lattr(t, "top"); r.width = lattr(t, "width"); r.height = lattr(t, "height"); return r; }

static void keep_ids_ahead(jlong id) { if (id >= next_id) next_id = id + 1; }

static Project *load_project(const char *xml) {
    Project *p = NULL; Media *m = NULL; Track *t = NULL;
    const char *s = xml; Tag tag; memset(&tag, 0, sizeof(tag));
    while (next_tag(&s, &tag)) {
        if (tag.closing) {
            if (!strcmp(tag.name, "media")) m = NULL;
            if (!strcmp(tag.name, "track")) t = NULL;
            continue;
        }
        if (!strcmp(tag.name, "project")) {
            p = new_project(attr(&tag, "name"), lattr(&tag, "width"), lattr(&tag, "height"));
        } else if (!p) {
            continue;
        } else if (!strcmp(tag.name, "media")) {
            m = calloc(1, sizeof(Media));
            m->id = lattr(&tag, "id"); keep_ids_ahead(m->id);
            m->type = media_type_of(attr(&tag, "type"));
            m->path = sdup(attr(&tag, "path"));
            m->width = lattr(&tag, "width"); m->height = lattr(&tag, "height");
            m->duration = lattr(&tag, "duration"); m->channels = lattr(&tag, "channels");
            m->rate = lattr(&tag, "rate"); m->bits = lattr(&tag, "bits");
            m->render = sdup("");
            add_media(p, m);
            if (tag.empty) m = NULL;
        } else if (m && !strcmp(tag.name, "renderCache")) {
            m->render = sdup(attr(&tag, "href"));
        } else if (m && (!strcmp(tag.name, "text") || !strcmp(tag.name, "image"))) {
            Element *e = calloc(1, sizeof(Element));
            e->type = !strcmp(tag.name, "text") ? EL_TEXT : EL_IMAGE;
            e->id = sdup(attr(&tag, "id")); e->pos = rattr(&tag);
            e->font.family = sdup(attr(&tag, "font")); e->font.size = lattr(&tag, "size");
            e->font.bold = lattr(&tag, "bold"); e->font.italic = lattr(&tag, "italic");
            e->fill = (jint)lattr(&tag, "fill"); e->filter_id = sdup(attr(&tag, "filter"));
            e->href = sdup(attr(&tag, "href"));
            if (e->type == EL_TEXT && !tag.empty) {
                const char *end = strstr(s, "</text>");
                e->content = end ? unescape(s, end) : sdup("");
            } else e->content = sdup("");
            m->elems = grow(m->elems, m->nelem, sizeof(Element *));
            m->elems[m->nelem++] = e;
        } else if (m && !strcmp(tag.name, "dropShadow")) {
            Filter *fl = calloc(1, sizeof(Filter));
            fl->type = FT_DROP_SHADOW; fl->id = sdup(attr(&tag, "id"));
            fl->dx = lattr(&tag, "dx"); fl->dy = lattr(&tag, "dy"); fl->std = lattr(&tag, "std"); fl->flood = (jint)lattr(&tag, "flood");
            m->filters = grow(m->filters, m->nfilt, sizeof(Filter *));
            m->filters[m->nfilt++] = fl;
        } else if (!strcmp(tag.name, "track")) {
            t = new_track(p, track_type_of(attr(&tag, "type")));
            t->id = lattr(&tag, "id"); keep_ids_ahead(t->id);
            if (tag.empty) t = NULL;
        } else if (t && !strcmp(tag.name, "clip")) {
            Clip *c = calloc(1, sizeof(Clip));
            Media *cm;
            c->id = lattr(&tag, "id"); keep_ids_ahead(c->id);
            c->media = lattr(&tag, "media"); c->offset = lattr(&tag, "offset");
            c->in = lattr(&tag, "in"); c->duration = lattr(&tag, "duration"); c->rect = rattr(&tag);
            cm = media_by_id(p, c->media);
            c->type = !cm ? CT_INVALID : cm->type == MT_AV ? CT_AV : cm->type == MT_AUDIO ? CT_AUDIO : cm->type == MT_IMAGE ? CT_IMAGE : CT_CG;
            if (cm && c->duration > 0) insert_clip(t, c);
        }
    }
    next_tag(&s, &tag);
    return p;
}

static char *read_stream(Stream *in) {
    size_t cap = 64 * 1024, n = 0, r;
    char *buf = malloc(cap + 1);
    if (!in || !in->file) { buf[0] = 0; return buf; }
    while ((r = fread(buf + n, 1, cap - n, in->file)) > 0) {
        n += r;
        if (n == cap) { cap *= 2; buf = realloc(buf, cap + 1); }
    }
    buf[n] = 0;
    return buf;
}

/* ------------------------------------------------------------------ engine */
J(jlong, IXEngine_1getSharedInstance)(JNIEnv *env, jclass c) { return L(&the_engine); }
J(void, delete_1IXEngine)(JNIEnv *env, jclass c, jlong p) {}

J(jlong, new_1EngineSetting)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(EngineSetting))); }
J(void, delete_1EngineSetting)(JNIEnv *env, jclass c, jlong p) {}
J(void, EngineSetting_1cacheDir_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(EngineSetting, p)->cache_dir = jstr(env, v); }
J(void, EngineSetting_1logDir_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(EngineSetting, p)->log_dir = jstr(env, v); }

J(jint, IXEngine_1initialize)(JNIEnv *env, jclass c, jlong e, jobject eo, jlong s, jobject so) {
    lk();
    if (s) engine_setting = *P(EngineSetting, s);
    ul();
    return 0;
}

J(jlong, new_1ProjectSetting)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(ProjectSetting))); }
J(void, delete_1ProjectSetting)(JNIEnv *env, jclass c, jlong p) {}
J(void, ProjectSetting_1nWidth_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(ProjectSetting, p)->width = v; }
J(jint, ProjectSetting_1nWidth_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(ProjectSetting, p)->width; }
J(void, ProjectSetting_1nHeight_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(ProjectSetting, p)->height = v; }
J(jint, ProjectSetting_1nHeight_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(ProjectSetting, p)->height; }

static void set_project(Project *p) {
    stop_playing(0);
    lk();
    project = p;
    position = 0;
    clear_history();
    ul();
}

/* a new project: one AV, one subtitle and one audio track; path names it */
J(jint, IXEngine_1newProject_1_1SWIG_11)(JNIEnv *env, jclass c, jlong e, jobject eo, jstring path, jlong s, jobject so) {
    char *name = jstr(env, path), *slash = strrchr(name, '/'), *dot;
    Project *p;
    if (slash) name = slash + 1;
    if ((dot = strrchr(name, '.'))) *dot = 0;
    p = new_project(name, s ? P(ProjectSetting, s)->width : 0, s ? P(ProjectSetting, s)->height : 0);
    new_track(p, TT_AV); new_track(p, TT_CG); new_track(p, TT_AUDIO);
    set_project(p);
    return 0;
}

J(jlong, IXEngine_1getCurrentProject)(JNIEnv *env, jclass c, jlong e, jobject eo) { return L(project); }
J(jlong, IXEngine_1getTimeLine)(JNIEnv *env, jclass c, jlong e, jobject eo) { return L(&the_timeline); }
J(void, delete_1ITimeLine)(JNIEnv *env, jclass c, jlong p) {}

J(jint, IXEngine_1openProject)(JNIEnv *env, jclass c, jlong e, jobject eo, jlong in, jobject ino) {
    char *xml = read_stream(P(Stream, in));
    Project *p;
    lk(); p = load_project(xml); ul();
    free(xml);
    if (!p) return -1;
    if (!track_at(p, TT_AV, 0)) new_track(p, TT_AV);
    if (!track_at(p, TT_CG, 0)) new_track(p, TT_CG);
    if (!track_at(p, TT_AUDIO, 0)) new_track(p, TT_AUDIO);
    set_project(p);
    return 0;
}

J(jint, IXEngine_1saveProject)(JNIEnv *env, jclass c, jlong e, jobject eo, jlong out, jobject outo) {
    Stream *s = P(Stream, out);
    if (!project || !s || !s->file) return -1;
    lk(); save_project(env, project, s->file); ul();
    return ferror(s->file) ? -1 : 0;
}

J(jint, IXEngine_1closeCurrentProject)(JNIEnv *env, jclass c, jlong e, jobject eo) {
    set_project(NULL);
    return 0;
}

J(void, IXEngine_1setPathConverter)(JNIEnv *env, jclass c, jlong e, jobject eo, jlong conv, jobject convo) {
    lk(); path_converter = P(Director, conv); ul();
}

/* project */
J(jlong, IProject_1getSetting)(JNIEnv *env, jclass c, jlong p, jobject o) { return L(&P(Project, p)->setting); }
J(jint, IProject_1getMediaCount)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Project, p)->nmedia; }
J(jlong, IProject_1getMedia)(JNIEnv *env, jclass c, jlong p, jobject o, jint i) { Project *pr = P(Project, p); return i >= 0 && i < pr->nmedia ? L(pr->medias[i]) : 0; }
J(jint, IProject_1getTrackCount)(JNIEnv *env, jclass c, jlong p, jobject o, jint type) { int i, n = 0; Project *pr = P(Project, p); for (i = 0; i < pr->ntracks; i++) n += pr->tracks[i]->type == type; return n; }
J(jlong, IProject_1getTrack)(JNIEnv *env, jclass c, jlong p, jobject o, jint type, jint i) { return L(track_at(P(Project, p), type, i)); }
J(void, delete_1IProject)(JNIEnv *env, jclass c, jlong p) {}

/* streams */
J(jlong, new_1CInputStream)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Stream))); }
J(jlong, CInputStream_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1CInputStream)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1IInputStream)(JNIEnv *env, jclass c, jlong p) {}
J(jint, CInputStream_1open)(JNIEnv *env, jclass c, jlong p, jobject o, jstring path) {
    char *f = jstr(env, path);
    P(Stream, p)->file = fopen(f, "rb");
    free(f);
    return P(Stream, p)->file ? 0 : -1;
}
J(jint, CInputStream_1close)(JNIEnv *env, jclass c, jlong p, jobject o) {
    Stream *s = P(Stream, p);
    if (s->file) { fclose(s->file); s->file = NULL; }
    return 0;
}
J(jlong, new_1COutputFileStream)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Stream))); }
J(jlong, COutputFileStream_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1COutputFileStream)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1IOutputStream)(JNIEnv *env, jclass c, jlong p) {}
J(jint, COutputFileStream_1open)(JNIEnv *env, jclass c, jlong p, jobject o, jstring path) {
    char *f = jstr(env, path);
    P(Stream, p)->file = fopen(f, "wb");
    free(f);
    return P(Stream, p)->file ? 0 : -1;
}
J(jint, COutputFileStream_1flush)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Stream, p)->file ? fflush(P(Stream, p)->file) : -1; }
J(jint, COutputFileStream_1close)(JNIEnv *env, jclass c, jlong p, jobject o) {
    Stream *s = P(Stream, p);
    int r = 0;
    if (s->file) { r = fclose(s->file); s->file = NULL; }
    return r;
}

/* path converter director */
J(jlong, new_1IPathConverter)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Director))); }
J(void, IPathConverter_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong p, jboolean own, jboolean weak) {
    P(Director, p)->self = (*env)->NewGlobalRef(env, self);
}
J(void, delete_1IPathConverter)(JNIEnv *env, jclass c, jlong p) {}

/* ------------------------------------------------------------------ timeline */
J(jint, ITimeLine_1getTrackCount)(JNIEnv *env, jclass c, jlong tl, jobject o, jint type) {
    int i, n = 0;
    lk();
    if (project) for (i = 0; i < project->ntracks; i++) n += project->tracks[i]->type == type;
    ul();
    return n;
}
J(jlong, ITimeLine_1getTrack_1_1SWIG_10)(JNIEnv *env, jclass c, jlong tl, jobject o, jint type, jint index) {
    jlong r; lk(); r = L(track_at(project, type, index)); ul(); return r;
}
J(jlong, ITimeLine_1getMediaById)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong id) {
    jlong r; lk(); r = L(media_by_id(project, id)); ul(); return r;
}

/* the media of the file at path, probed once and kept in the project */
J(jlong, ITimeLine_1addMedia)(JNIEnv *env, jclass c, jlong tl, jobject o, jstring jpath) {
    char *path = jstr(env, jpath), *file;
    Media *m; int i;
    if (!project || !*path) return 0;
    lk();
    for (i = 0; i < project->nmedia; i++)
        if (project->medias[i]->path && !strcmp(project->medias[i]->path, path)) { ul(); free(path); return L(project->medias[i]); }
    ul();
    file = convert_path(env, path, 0);
    m = calloc(1, sizeof(Media));
    m->path = path; m->render = sdup("");
    if (ext_is(file, IMAGE_EXT)) {
        m->type = MT_IMAGE; probe_image(m, file);
    } else {
        m->type = ext_is(file, AUDIO_EXT) ? MT_AUDIO : MT_AV;
        if (m->type == MT_AV) { m->width = project->setting.width; m->height = project->setting.height; }
        probe_av(m, file);
        if (m->duration < 1) m->duration = DEFAULT_FRAMES;
        if (m->type == MT_AUDIO) { m->width = m->height = 0; }
    }
    free(file);
    lk(); m->id = next_id++; add_media(project, m); ul();
    return L(m);
}

J(jlong, ITimeLine_1addCGMedia)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    Media *m;
    if (!project) return 0;
    m = calloc(1, sizeof(Media));
    m->type = MT_CG; m->path = sdup(""); m->render = sdup("");
    m->width = project->setting.width; m->height = project->setting.height;
    lk(); m->id = next_id++; add_media(project, m); ul();
    return L(m);
}

J(jlong, ITimeLine_1getDuration)(JNIEnv *env, jclass c, jlong tl, jobject o) { jlong d; lk(); d = timeline_duration(); ul(); return d; }
J(jlong, ITimeLine_1getCurrentPos)(JNIEnv *env, jclass c, jlong tl, jobject o) { jlong d; lk(); d = position; ul(); return d; }

J(jint, ITimeLine_1seek)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong pos, jboolean accurate) {
    jlong end;
    if (!project) return -1;
    lk();
    end = timeline_duration();
    if (pos < 0) pos = 0;
    if (end > 0 && pos > end - 1) pos = end - 1;
    position = pos;
    ul();
    render(pos);
    return 0;
}

J(void, ITimeLine_1play)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    jlong end;
    if (!project || playing) return;
    lk();
    end = timeline_duration();
    if (end <= 0) { ul(); notify_status(ST_PLAY_FAILED); return; }
    if (position >= end - 1) position = 0;
    ul();
    stop_playing(0);
    playing = 1;
    notify_status(ST_PLAYING);
    play_thread_running = pthread_create(&play_thread, NULL, play_loop, NULL) == 0;
}

J(void, ITimeLine_1pause)(JNIEnv *env, jclass c, jlong tl, jobject o) { stop_playing(1); }

J(void, ITimeLine_1addRenderer)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong r, jobject ro) {
    lk(); if (r && nrenderers < 16) renderers[nrenderers++] = P(Renderer, r); ul();
}
J(void, ITimeLine_1removeRenderer_1_1SWIG_11)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong r, jobject ro) {
    int i;
    lk();
    for (i = 0; i < nrenderers; i++) if (renderers[i] == P(Renderer, r)) { renderers[i] = renderers[--nrenderers]; break; }
    ul();
}
J(void, ITimeLine_1addObserver)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong ob, jobject obo) {
    lk(); if (ob && nobservers < 16) observers[nobservers++] = P(Director, ob); ul();
}
J(void, ITimeLine_1removeObserver)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong ob, jobject obo) {
    int i;
    lk();
    for (i = 0; i < nobservers; i++) if (observers[i] == P(Director, ob)) { observers[i] = observers[--nobservers]; break; }
    ul();
}

J(void, ITimeLine_1beginActionSession)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    lk();
    if (session_depth++ == 0) { session_snapshot = take_snapshot(); session_dirty = 0; }
    ul();
}
J(void, ITimeLine_1endActionSession)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    lk();
    if (session_depth > 0 && --session_depth == 0) {
        if (session_dirty) { push(&undo_stack, &nundo, session_snapshot); nredo = 0; }
        session_snapshot = NULL; session_dirty = 0;
    }
    ul();
}
J(jboolean, ITimeLine_1canUndo)(JNIEnv *env, jclass c, jlong tl, jobject o) { jboolean r; lk(); r = nundo > 0; ul(); return r; }
J(jboolean, ITimeLine_1canRedo)(JNIEnv *env, jclass c, jlong tl, jobject o) { jboolean r; lk(); r = nredo > 0; ul(); return r; }
J(jlong, ITimeLine_1undo)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    lk();
    if (!project || nundo == 0) { ul(); return 0; }
    push(&redo_stack, &nredo, take_snapshot());
    restore_snapshot(undo_stack[--nundo]);
    ul();
    return 1;
}
J(jlong, ITimeLine_1redo)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    lk();
    if (!project || nredo == 0) { ul(); return 0; }
    push(&undo_stack, &nundo, take_snapshot());
    restore_snapshot(redo_stack[--nredo]);
    ul();
    return 1;
}

/* output: a placeholder file (an MP4 "ftyp" box and a "free" box listing the clips) */
static volatile int generate_cancelled;
J(jint, ITimeLine_1preGenerate)(JNIEnv *env, jclass c, jlong tl, jobject o) {
    stop_playing(1);
    generate_cancelled = 0;
    return project && timeline_duration() > 0 ? 0 : -1;
}
J(jint, ITimeLine_1postGenerate)(JNIEnv *env, jclass c, jlong tl, jobject o) { return 0; }
J(void, ITimeLine_1cancelGenerate)(JNIEnv *env, jclass c, jlong tl, jobject o) { generate_cancelled = 1; }

J(jlong, new_1Rational_1_1SWIG_11)(JNIEnv *env, jclass c, jlong num, jlong den) { Rational *r = malloc(sizeof(Rational)); r->num = num; r->den = den; return L(r); }
J(void, delete_1Rational)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, Rational_1nNum_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rational, p)->num; }
J(jlong, Rational_1nDen_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rational, p)->den; }

J(jint, ITimeLine_1generate_1_1SWIG_10)(JNIEnv *env, jclass c, jlong tl, jobject o, jlong sp, jobject so, jlong obs, jobject obso) {
    GenerateSetting *s = P(GenerateSetting, sp);
    Director *observer = P(Director, obs);
    char path[4096]; FILE *f; int i, j, rc = 0;
    char info[8192]; int n = 0;
    Rational progress;
    if (!project || !s) return -1;
    notify_status(ST_GENERATING);
    snprintf(path, sizeof(path), "%s/%s", s->dest_dir ? s->dest_dir : ".", s->dest_name ? s->dest_name : "output.mp4");
    lk();
    n += snprintf(info + n, sizeof(info) - n, "xedit stand-in output: %s, %dx%d, frames %lld..%lld at %d fps\n",
                  project->name, s->encode.video.width, s->encode.video.height, (long long)s->start,
                  (long long)(s->start + s->duration), FPS);
    for (i = 0; i < project->ntracks && n < (int)sizeof(info) - 200; i++)
        for (j = 0; j < project->tracks[i]->n && n < (int)sizeof(info) - 200; j++) {
            Clip *cl = project->tracks[i]->clips[j]; Media *m = media_by_id(project, cl->media);
            n += snprintf(info + n, sizeof(info) - n, "%s clip %lld: %s frames %lld+%lld from %lld\n",
                          track_type_name(project->tracks[i]->type), (long long)cl->id, m && m->path ? m->path : "",
                          (long long)cl->offset, (long long)cl->duration, (long long)cl->in);
        }
    ul();
    f = fopen(path, "wb");
    if (!f) {
        rc = -1;
    } else {
        static const unsigned char ftyp[] = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        unsigned char hdr[8];
        unsigned len = 8 + (unsigned)n;
        fwrite(ftyp, 1, sizeof(ftyp), f);
        hdr[0] = len >> 24; hdr[1] = len >> 16; hdr[2] = len >> 8; hdr[3] = len; memcpy(hdr + 4, "free", 4);
        fwrite(hdr, 1, 8, f);
        fwrite(info, 1, n, f);
        fclose(f);
        for (i = 1; i <= 10 && observer && !generate_cancelled; i++) {
            progress.num = i; progress.den = 10;
            (*env)->CallStaticVoidMethod(env, jni_class, m_gen_progress, observer->self, sp, L(&progress));
            check(env);
        }
        if (generate_cancelled) { remove(path); rc = -2; }
    }
    if (observer) {
        (*env)->CallStaticVoidMethod(env, jni_class, m_gen_finish, observer->self, sp, (jint)rc);
        check(env);
    }
    notify_status(rc == 0 ? ST_GENERATE_FINISH : ST_GENERATE_FAILED);
    return rc;
}

J(jlong, new_1GenerateSetting)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(GenerateSetting))); }
J(void, delete_1GenerateSetting)(JNIEnv *env, jclass c, jlong p) {}
J(void, GenerateSetting_1strDestDir_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(GenerateSetting, p)->dest_dir = jstr(env, v); }
J(void, GenerateSetting_1strDestName_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(GenerateSetting, p)->dest_name = jstr(env, v); }
J(void, GenerateSetting_1nStartFrame_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v) { P(GenerateSetting, p)->start = v; }
J(void, GenerateSetting_1nDuration_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v) { P(GenerateSetting, p)->duration = v; }
J(void, GenerateSetting_1encodeParam_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v, jobject vo) { if (v) P(GenerateSetting, p)->encode = *P(EncodeParam, v); }
J(jlong, new_1EncodeParam)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(EncodeParam))); }
J(void, delete_1EncodeParam)(JNIEnv *env, jclass c, jlong p) {}
J(void, EncodeParam_1videoParam_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jlong v, jobject vo) { if (v) P(EncodeParam, p)->video = *P(VideoCodecParam, v); }
J(jlong, new_1VideoCodecParam)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(VideoCodecParam))); }
J(jlong, VideoCodecParam_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1VideoCodecParam)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1CodecParam)(JNIEnv *env, jclass c, jlong p) {}
J(void, VideoCodecParam_1nWidth_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(VideoCodecParam, p)->width = v; }
J(void, VideoCodecParam_1nHeight_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(VideoCodecParam, p)->height = v; }

/* observers and renderers (directors) */
J(jlong, new_1ITimeLineObserver)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Director))); }
J(void, ITimeLineObserver_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong p, jboolean own, jboolean weak) { P(Director, p)->self = (*env)->NewGlobalRef(env, self); }
J(void, delete_1ITimeLineObserver)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, new_1IGenerateObserver)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Director))); }
J(void, IGenerateObserver_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong p, jboolean own, jboolean weak) { P(Director, p)->self = (*env)->NewGlobalRef(env, self); }
J(void, delete_1IGenerateObserver)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, new_1IVideoRenderer)(JNIEnv *env, jclass c) { Renderer *r = calloc(1, sizeof(Renderer)); r->video = 1; return L(r); }
J(jlong, IVideoRenderer_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, IVideoRenderer_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong p, jboolean own, jboolean weak) { P(Renderer, p)->self = (*env)->NewGlobalRef(env, self); }
J(void, delete_1IVideoRenderer)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, new_1IRenderer)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Renderer))); }
J(void, IRenderer_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong p, jboolean own, jboolean weak) { P(Renderer, p)->self = (*env)->NewGlobalRef(env, self); }
J(void, delete_1IRenderer)(JNIEnv *env, jclass c, jlong p) {}

/* the frame handed to a renderer */
JNIEXPORT jobject JNICALL Java_com_ds_xedit_utils_NativeHelper_getVideoFrameBuffer(JNIEnv *env, jclass c, jlong p, jobject buffer, jobject out) {
    Buffer *b = P(Buffer, p);
    jclass k = (*env)->GetObjectClass(env, out);
    jintArray pixels;
    lk();
    pixels = (*env)->NewIntArray(env, b->width * b->height);
    (*env)->SetIntArrayRegion(env, pixels, 0, b->width * b->height, b->pixels);
    (*env)->SetIntField(env, out, (*env)->GetFieldID(env, k, "width", "I"), b->width);
    (*env)->SetIntField(env, out, (*env)->GetFieldID(env, k, "height", "I"), b->height);
    (*env)->SetIntField(env, out, (*env)->GetFieldID(env, k, "format", "I"), 0);
    (*env)->SetObjectField(env, out, (*env)->GetFieldID(env, k, "pixels", "[I"), pixels);
    ul();
    return out;
}

/* ------------------------------------------------------------------ tracks */
static Clip *new_clip(Media *m, jlong offset) {
    Clip *c = calloc(1, sizeof(Clip));
    jint pw = project->setting.width, ph = project->setting.height;
    c->id = next_id++; c->media = m->id; c->offset = offset;
    c->type = m->type == MT_AV ? CT_AV : m->type == MT_AUDIO ? CT_AUDIO : m->type == MT_IMAGE ? CT_IMAGE : CT_CG;
    c->duration = m->type == MT_IMAGE || m->type == MT_CG ? IMAGE_CLIP_FRAMES : m->duration;
    if (m->type == MT_IMAGE && m->width > 0 && m->height > 0) {   /* fitted into the frame, centred */
        double s = (double)pw / m->width < (double)ph / m->height ? (double)pw / m->width : (double)ph / m->height;
        c->rect.width = (jint)(m->width * s); c->rect.height = (jint)(m->height * s);
        c->rect.left = (pw - c->rect.width) / 2; c->rect.top = (ph - c->rect.height) / 2;
    } else if (m->type == MT_CG) {
        c->rect.width = m->width; c->rect.height = m->height;
    }
    return c;
}

J(void, delete_1ITrack)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, ITrack_1getId)(JNIEnv *env, jclass c, jlong t, jobject o) { return P(Track, t)->id; }
J(jint, ITrack_1getTrackType)(JNIEnv *env, jclass c, jlong t, jobject o) { return P(Track, t)->type; }
J(jlong, ITrack_1getDuration)(JNIEnv *env, jclass c, jlong t, jobject o) { jlong d; lk(); d = track_end(P(Track, t)); ul(); return d; }
J(jint, ITrack_1getClipCount)(JNIEnv *env, jclass c, jlong t, jobject o) { jint n; lk(); n = P(Track, t)->n; ul(); return n; }
J(jlong, ITrack_1getClip)(JNIEnv *env, jclass c, jlong t, jobject o, jint i) { jlong r; lk(); r = i >= 0 && i < P(Track, t)->n ? L(P(Track, t)->clips[i]) : 0; ul(); return r; }
J(jlong, ITrack_1getClipById)(JNIEnv *env, jclass c, jlong t, jobject o, jlong id) { jlong r; int i; lk(); i = clip_index(P(Track, t), id); r = i < 0 ? 0 : L(P(Track, t)->clips[i]); ul(); return r; }
J(jlong, ITrack_1getClipByOffset)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong pos) {
    Track *t = P(Track, tp); int i; jlong r = 0;
    lk();
    for (i = 0; i < t->n; i++) if (pos >= t->clips[i]->offset && pos < clip_end(t->clips[i])) { r = L(t->clips[i]); break; }
    ul();
    return r;
}

/* a clip of the whole media at offset (after the clip it would fall into); the clips from
 * there on move on as far as needed to make room */
J(jlong, ITrack_1addClip_1_1SWIG_10)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong media_id, jlong offset, jboolean record) {
    Track *t = P(Track, tp); Media *m; Clip *cl; int i; jlong next = -1;
    lk();
    m = media_by_id(project, media_id);
    if (!m || offset < 0) { ul(); return 0; }
    if ((t->type == TT_AUDIO) != (m->type == MT_AUDIO) || (t->type == TT_CG) != (m->type == MT_CG)) { ul(); return 0; }
    for (i = 0; i < t->n; i++) if (offset > t->clips[i]->offset && offset < clip_end(t->clips[i])) offset = clip_end(t->clips[i]);
    will_change(record);
    cl = new_clip(m, offset);
    for (i = 0; i < t->n; i++) if (t->clips[i]->offset >= offset && (next < 0 || t->clips[i]->offset < next)) next = t->clips[i]->offset;
    if (next >= 0 && offset + cl->duration > next) shift_after(t, NULL, offset, offset + cl->duration - next);
    insert_clip(t, cl);
    ul();
    return L(cl);
}

J(jint, ITrack_1removeClipById_1_1SWIG_10)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong id, jboolean record) {
    Track *t = P(Track, tp); int i;
    lk();
    i = clip_index(t, id);
    if (i < 0) { ul(); return -1; }
    will_change(record);
    memmove(t->clips + i, t->clips + i + 1, (t->n - i - 1) * sizeof(Clip *));
    t->n--;
    ul();
    return 0;
}

J(jint, ITrack_1splitClip)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong at, jlong cp, jobject co, jobject unused) {
    Track *t = P(Track, tp); Clip *cl = P(Clip, cp), *second;
    lk();
    if (clip_index(t, cl->id) < 0 || at <= cl->offset || at >= clip_end(cl)) { ul(); return -1; }
    will_change(1);
    second = calloc(1, sizeof(Clip));
    *second = *cl;
    second->id = next_id++;
    second->offset = at;
    second->in = cl->in + (at - cl->offset);
    second->duration = clip_end(cl) - at;
    cl->duration = at - cl->offset;
    insert_clip(t, second);
    ul();
    return 0;
}

J(jint, ITrack_1moveClip)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong from, jlong to, jlong cp, jobject co, jobject unused) {
    Track *t = P(Track, tp); Clip *cl = P(Clip, cp); int i;
    lk();
    if (clip_index(t, cl->id) < 0 || cl->offset != from || to < 0) { ul(); return -1; }
    for (i = 0; i < t->n; i++) {
        Clip *x = t->clips[i];
        if (x != cl && to < clip_end(x) && to + cl->duration > x->offset) { ul(); return -2; }
    }
    will_change(1);
    cl->offset = to;
    sort_track(t);
    ul();
    return 0;
}

J(jint, ITrack_1changeClipOffsetInMedia)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong id, jlong in) {
    Track *t = P(Track, tp); Clip *cl; Media *m; int i; jlong delta;
    lk();
    i = clip_index(t, id);
    if (i < 0) { ul(); return -1; }
    cl = t->clips[i]; m = media_by_id(project, cl->media);
    delta = in - cl->in;
    if (in < 0 || !m || cl->duration - delta < 1 || in + cl->duration - delta > media_frames(m)) { ul(); return -2; }
    will_change(1);
    cl->in = in;
    cl->duration -= delta;
    shift_after(t, cl, cl->offset + 1, -delta);
    ul();
    return 0;
}

J(jint, ITrack_1changeClipDuration)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong id, jlong duration) {
    Track *t = P(Track, tp); Clip *cl; Media *m; int i; jlong delta;
    lk();
    i = clip_index(t, id);
    if (i < 0) { ul(); return -1; }
    cl = t->clips[i]; m = media_by_id(project, cl->media);
    if (duration < 1 || !m || cl->in + duration > media_frames(m)) { ul(); return -2; }
    will_change(1);
    delta = duration - cl->duration;
    cl->duration = duration;
    shift_after(t, cl, cl->offset + 1, delta);
    ul();
    return 0;
}

J(jint, ITrack_1changeClipDisplayPosRect)(JNIEnv *env, jclass c, jlong tp, jobject o, jlong id, jlong rp, jobject ro) {
    Track *t = P(Track, tp); int i;
    lk();
    i = clip_index(t, id);
    if (i < 0 || !rp) { ul(); return -1; }
    will_change(1);
    t->clips[i]->rect = *P(Rect2, rp);
    ul();
    return 0;
}

J(void, ITrack_1mute)(JNIEnv *env, jclass c, jlong t, jobject o) { P(Track, t)->muted = 1; }
J(void, ITrack_1unmute)(JNIEnv *env, jclass c, jlong t, jobject o) { P(Track, t)->muted = 0; }
J(void, ITrack_1enable)(JNIEnv *env, jclass c, jlong t, jobject o) { P(Track, t)->disabled = 0; }
J(void, ITrack_1disable)(JNIEnv *env, jclass c, jlong t, jobject o) { P(Track, t)->disabled = 1; }

/* ------------------------------------------------------------------ clips */
J(jlong, IClip_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->id; }
J(jint, IClip_1getType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->type; }
J(jlong, IClip_1getRefMediaId)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->media; }
J(jlong, IClip_1getOffsetOnTrack)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->offset; }
J(jlong, IClip_1getDuration)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->duration; }
J(jlong, IClip_1getOffsetInMedia)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Clip, p)->in; }
J(void, delete_1IClip)(JNIEnv *env, jclass c, jlong p) {}
#define CLIP_CAST(NAME, TYPE) \
    J(jlong, NAME##_1dynamic_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) { return p && P(Clip, p)->type == TYPE ? p : 0; } \
    J(jlong, NAME##_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; } \
    J(void, delete_1##NAME)(JNIEnv *env, jclass c, jlong p) {}
CLIP_CAST(IAVClip, CT_AV)
CLIP_CAST(IAudioClip, CT_AUDIO)
CLIP_CAST(IImageClip, CT_IMAGE)
CLIP_CAST(ICGClip, CT_CG)
static jlong rect_copy(Rect2 *r) { Rect2 *x = malloc(sizeof(Rect2)); *x = *r; return L(x); }
J(jlong, IImageClip_1getPosRect)(JNIEnv *env, jclass c, jlong p, jobject o) { return rect_copy(&P(Clip, p)->rect); }
J(jlong, ICGClip_1getPosRect)(JNIEnv *env, jclass c, jlong p, jobject o) { return rect_copy(&P(Clip, p)->rect); }

/* ------------------------------------------------------------------ media */
J(jlong, IMedia_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Media, p)->id; }
J(jint, IMedia_1getMediaType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Media, p)->type; }
J(void, delete_1IMedia)(JNIEnv *env, jclass c, jlong p) {}
#define MEDIA_CAST(NAME, TYPE) \
    J(jlong, NAME##_1dynamic_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) { return p && P(Media, p)->type == TYPE ? p : 0; } \
    J(jlong, NAME##_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; } \
    J(void, delete_1##NAME)(JNIEnv *env, jclass c, jlong p) {}
MEDIA_CAST(IAVMedia, MT_AV)
MEDIA_CAST(IAudioMedia, MT_AUDIO)
MEDIA_CAST(IImageMedia, MT_IMAGE)
MEDIA_CAST(ICGMedia, MT_CG)
J(jstring, IAVMedia_1getPath)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Media, p)->path); }
J(jstring, IAudioMedia_1getPath)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Media, p)->path); }
J(jstring, IImageMedia_1getPath)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Media, p)->path); }

static void fill_info(MediaInfo *i, Media *m) {
    i->media_type = m->type; i->width = m->width; i->height = m->height; i->duration = m->duration;
    i->channels = m->channels; i->sample_rate = m->rate; i->bits = m->bits;
    i->rate.num = FPS; i->rate.den = 1; i->timebase.num = 1; i->timebase.den = FPS;
}
J(void, IAVMedia_1getMediaInfo)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ip, jobject io) { fill_info(P(MediaInfo, ip), P(Media, p)); }
J(void, IAudioMedia_1getMediaInfo)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ip, jobject io) { fill_info(P(MediaInfo, ip), P(Media, p)); }
J(void, IImageMedia_1getMediaInfo)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ip, jobject io) { fill_info(P(MediaInfo, ip), P(Media, p)); }
J(void, ICGMedia_1getMediaInfo)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ip, jobject io) { lk(); fill_info(P(MediaInfo, ip), P(Media, p)); ul(); }
J(void, ICGMedia_1setMediaInfo)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ip, jobject io) {
    Media *m = P(Media, p); MediaInfo *i = P(MediaInfo, ip);
    lk(); will_change(1); m->width = i->width; m->height = i->height; ul();
}

static Element *copy_element(Element *e) { Element *x = malloc(sizeof(Element)); *x = copy_element_value(e); return x; }
J(void, ICGMedia_1addElement)(JNIEnv *env, jclass c, jlong p, jobject o, jlong ep, jobject eo) {
    Media *m = P(Media, p);
    if (!ep) return;
    lk();
    will_change(1);
    m->elems = grow(m->elems, m->nelem, sizeof(Element *));
    m->elems[m->nelem++] = copy_element(P(Element, ep));
    ul();
}
J(jlong, ICGMedia_1getElement)(JNIEnv *env, jclass c, jlong p, jobject o, jint i) { Media *m = P(Media, p); return i >= 0 && i < m->nelem ? L(m->elems[i]) : 0; }
J(jint, ICGMedia_1getElementCount)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Media, p)->nelem; }
J(void, ICGMedia_1addFilter)(JNIEnv *env, jclass c, jlong p, jobject o, jlong fp, jobject fo) {
    Media *m = P(Media, p); Filter *f;
    if (!fp) return;
    lk();
    will_change(1);
    f = malloc(sizeof(Filter)); *f = *P(Filter, fp); f->id = sdup(f->id);
    m->filters = grow(m->filters, m->nfilt, sizeof(Filter *));
    m->filters[m->nfilt++] = f;
    ul();
}
J(jlong, ICGMedia_1getFilter)(JNIEnv *env, jclass c, jlong p, jobject o, jint i) { Media *m = P(Media, p); return i >= 0 && i < m->nfilt ? L(m->filters[i]) : 0; }
J(jint, ICGMedia_1getFilterCount)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Media, p)->nfilt; }
J(jstring, ICGMedia_1getStaticCGRenderImage)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Media, p)->render); }
J(void, ICGMedia_1setStaticCGRenderImage)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) {
    char *s = jstr(env, v);
    lk(); will_change(1); P(Media, p)->render = s; ul();
}
J(jint, ICGMedia_1commitChange)(JNIEnv *env, jclass c, jlong p, jobject o) { return 0; }

/* media infos */
J(jlong, new_1SAVMediaInfo)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(MediaInfo))); }
J(jlong, new_1SAudioMediaInfo)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(MediaInfo))); }
J(jlong, new_1SCGMediaInfo)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(MediaInfo))); }
J(jlong, new_1SImageMediaInfo)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(MediaInfo))); }
J(jlong, SAVMediaInfo_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, SAudioMediaInfo_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, SCGMediaInfo_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, SImageMediaInfo_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1SAVMediaInfo)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1SAudioMediaInfo)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1SCGMediaInfo)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1SImageMediaInfo)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1SMediaInfo)(JNIEnv *env, jclass c, jlong p) {}
J(jint, SAVMediaInfo_1nWidth_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->width; }
J(jint, SAVMediaInfo_1nHeight_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->height; }
J(jlong, SAVMediaInfo_1nDuration_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->duration; }
J(jlong, SAudioMediaInfo_1nDuration_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->duration; }
J(jint, SCGMediaInfo_1nWidth_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->width; }
J(jint, SCGMediaInfo_1nHeight_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->height; }
J(void, SCGMediaInfo_1nWidth_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(MediaInfo, p)->width = v; }
J(void, SCGMediaInfo_1nHeight_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(MediaInfo, p)->height = v; }
J(jint, SImageMediaInfo_1nWidth_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->width; }
J(jint, SImageMediaInfo_1nHeight_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(MediaInfo, p)->height; }

/* ------------------------------------------------------------------ rectangles and fonts */
J(jlong, new_1Rect2)(JNIEnv *env, jclass c) { return L(calloc(1, sizeof(Rect2))); }
J(void, delete_1Rect2)(JNIEnv *env, jclass c, jlong p) {}
J(void, Rect2_1nLeft_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Rect2, p)->left = v; }
J(jint, Rect2_1nLeft_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rect2, p)->left; }
J(void, Rect2_1nTop_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Rect2, p)->top = v; }
J(jint, Rect2_1nTop_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rect2, p)->top; }
J(void, Rect2_1nWidth_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Rect2, p)->width = v; }
J(jint, Rect2_1nWidth_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rect2, p)->width; }
J(void, Rect2_1nHeight_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Rect2, p)->height = v; }
J(jint, Rect2_1nHeight_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Rect2, p)->height; }

J(jlong, new_1Font)(JNIEnv *env, jclass c) { Font *f = calloc(1, sizeof(Font)); f->family = sdup(""); return L(f); }
J(void, delete_1Font)(JNIEnv *env, jclass c, jlong p) {}
J(void, Font_1strFontFamily_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Font, p)->family = jstr(env, v); }
J(jstring, Font_1strFontFamily_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Font, p)->family); }
J(void, Font_1nFontSize_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Font, p)->size = v; }
J(jint, Font_1nFontSize_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Font, p)->size; }
J(void, Font_1bIsBold_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jboolean v) { P(Font, p)->bold = v; }
J(void, Font_1bIsItalic_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jboolean v) { P(Font, p)->italic = v; }

/* ------------------------------------------------------------------ subtitle elements and filters */
static Element *new_element(int type) {
    Element *e = calloc(1, sizeof(Element));
    char id[32];
    e->type = type;
    snprintf(id, sizeof(id), "element-%d", next_element++);
    e->id = sdup(id); e->font.family = sdup(""); e->content = sdup(""); e->filter_id = sdup(""); e->href = sdup("");
    return e;
}
J(jlong, new_1CTextElement)(JNIEnv *env, jclass c) { jlong r; lk(); r = L(new_element(EL_TEXT)); ul(); return r; }
J(jlong, new_1CImageElement)(JNIEnv *env, jclass c) { jlong r; lk(); r = L(new_element(EL_IMAGE)); ul(); return r; }
J(jlong, CTextElement_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, CImageElement_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, CBaseElement_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1CTextElement)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1CImageElement)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1CBaseElement)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1IElement)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, CTextElement_1dynamic_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) { return p && P(Element, p)->type == EL_TEXT ? p : 0; }
J(jlong, CImageElement_1dynamic_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) { return p && P(Element, p)->type == EL_IMAGE ? p : 0; }
J(jint, IElement_1getElementType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Element, p)->type; }
J(jint, CBaseElement_1getElementType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Element, p)->type; }
J(jstring, IElement_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Element, p)->id); }
J(jstring, CBaseElement_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Element, p)->id); }
J(void, CBaseElement_1setId)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Element, p)->id = jstr(env, v); }
J(jlong, IElement_1getPosRect)(JNIEnv *env, jclass c, jlong p, jobject o) { return rect_copy(&P(Element, p)->pos); }
J(jlong, CBaseElement_1getPosRect)(JNIEnv *env, jclass c, jlong p, jobject o) { return rect_copy(&P(Element, p)->pos); }
J(void, IElement_1setPosRect)(JNIEnv *env, jclass c, jlong p, jobject o, jlong r, jobject ro) { if (r) P(Element, p)->pos = *P(Rect2, r); }
J(void, CBaseElement_1setPosRect)(JNIEnv *env, jclass c, jlong p, jobject o, jlong r, jobject ro) { if (r) P(Element, p)->pos = *P(Rect2, r); }
J(jlong, CTextElement_1getFont)(JNIEnv *env, jclass c, jlong p, jobject o) { return L(&P(Element, p)->font); }
J(void, CTextElement_1setFont)(JNIEnv *env, jclass c, jlong p, jobject o, jlong f, jobject fo) { if (f) { P(Element, p)->font = *P(Font, f); P(Element, p)->font.family = sdup(P(Font, f)->family); } }
J(jint, CTextElement_1getFill)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Element, p)->fill; }
J(void, CTextElement_1setFill)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Element, p)->fill = v; }
J(jstring, CTextElement_1getContent)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Element, p)->content); }
J(void, CTextElement_1setContent)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Element, p)->content = jstr(env, v); }
J(jstring, CTextElement_1getFilterId)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Element, p)->filter_id); }
J(void, CTextElement_1setFilterId)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Element, p)->filter_id = jstr(env, v); }
J(jstring, CImageElement_1getHref)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Element, p)->href); }
J(void, CImageElement_1setHref)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Element, p)->href = jstr(env, v); }

J(jlong, new_1CDropShadowFilter)(JNIEnv *env, jclass c) {
    Filter *f = calloc(1, sizeof(Filter)); char id[32];
    lk(); snprintf(id, sizeof(id), "filter-%d", next_filter++); ul();
    f->type = FT_DROP_SHADOW; f->id = sdup(id);
    return L(f);
}
J(jlong, CDropShadowFilter_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(jlong, CBaseFilter_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
J(void, delete_1CDropShadowFilter)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1CBaseFilter)(JNIEnv *env, jclass c, jlong p) {}
J(void, delete_1IFilter)(JNIEnv *env, jclass c, jlong p) {}
J(jlong, CDropShadowFilter_1dynamic_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) { return p && P(Filter, p)->type == FT_DROP_SHADOW ? p : 0; }
J(jint, IFilter_1getFilterType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->type; }
J(jint, CBaseFilter_1getFilterType)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->type; }
J(jstring, IFilter_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Filter, p)->id); }
J(jstring, CBaseFilter_1getId)(JNIEnv *env, jclass c, jlong p, jobject o) { return nstr(env, P(Filter, p)->id); }
J(void, CBaseFilter_1setId)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { P(Filter, p)->id = jstr(env, v); }
J(jint, CDropShadowFilter_1getDx)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->dx; }
J(void, CDropShadowFilter_1setDx)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Filter, p)->dx = v; }
J(jint, CDropShadowFilter_1getDy)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->dy; }
J(void, CDropShadowFilter_1setDy)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Filter, p)->dy = v; }
J(jint, CDropShadowFilter_1getStdDeviation)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->std; }
J(void, CDropShadowFilter_1setStdDeviation)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Filter, p)->std = v; }
J(jint, CDropShadowFilter_1getFloodColor)(JNIEnv *env, jclass c, jlong p, jobject o) { return P(Filter, p)->flood; }
J(void, CDropShadowFilter_1setFloodColor)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { P(Filter, p)->flood = v; }
