/*
 * Endpoints of the live recording part (yyxr.livekit) in the backend stand-in: the live recording
 * settings at /api/media/internal/live-configs, for the signed-in member. Recording is switched
 * on (state 1), a clip lasts clip_time milliseconds, the columns a recording may go to are tied by
 * type to a format class (resolution, frame rate, audio, bitrates; "default" 1 marks the
 * preselected ones). The columns are the material library's (MaterialApi): 3 视频 for the 1080P
 * class, 5 专题素材 for the 720P class; the column details, the uploader a clip goes through and the
 * registration of a finished clip are served there (columns/{id}, uploader/{column},
 * /uploader/upload, POST media).
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiveKitApi implements StubServer.Api {

    /** Clip length, milliseconds. */
    static final int CLIP_TIME = 60_000;

    @Override
    public void register(StubServer server) {
        server.on("GET", "/api/media/internal/live-configs", r -> {
            CoreApi.requireStaff(r);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("state", 1);
            config.put("clip_time", CLIP_TIME);
            config.put("columns", List.of(column(3, "hd"), column(5, "sd")));
            config.put("format", Map.of("class", List.of(
                    format("1080P", "hd", 1, 1920, 1080, List.of(bitRate("8M", 8000, 0), bitRate("4M", 4000, 1))),
                    format("720P", "sd", 0, 1280, 720, List.of(bitRate("2M", 2000, 1), bitRate("1M", 1000, 0))))));
            return config;
        });
    }

    private static Map<String, Object> column(long id, String type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("type", type);
        return c;
    }

    private static Map<String, Object> format(String name, String type, int isDefault, int width, int height,
                                              List<Map<String, Object>> bitRates) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", name);
        f.put("type", type);
        f.put("default", isDefault);
        f.put("width", width);
        f.put("height", height);
        f.put("frame", 25);
        f.put("gop_size", 25);
        f.put("bit_depth", 8);
        f.put("audio_codec", "aac");
        f.put("audio_sample_rate", 44100);
        f.put("audio_kbps", 64);
        f.put("audio_bit_depth", 16);
        f.put("video_bit_rate", bitRates);
        return f;
    }

    private static Map<String, Object> bitRate(String name, int kbps, int isDefault) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("bit_rate_name", name);
        b.put("bit_rate", kbps);
        b.put("default", isDefault);
        return b;
    }
}
