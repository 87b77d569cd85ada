package yyxr.livekit.androidexsample.entity.livesetting;

import java.util.List;

/**
 * A column of the material library as its detail reads; only the operations the user may do in
 * it ("upload", "download", ...) are used here.
 */
public class MediaColumn {
    private List<String> operations;

    public boolean hasPermission(String operation) {
        return operations != null && operations.contains(operation);
    }
}
