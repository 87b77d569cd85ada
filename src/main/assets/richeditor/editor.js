/*
 * Editing functions called by RichEditor (Java) through RE.*. Content changes are reported to
 * RichEditorBridge.onTextChange(html) and the formatting at the caret to
 * RichEditorBridge.onStateChange("BOLD,FONTSIZE:3,FORECOLOR:#000000,...").
 */
var RE = {};
RE.editor = document.getElementById('editor');
RE.range = null;

RE.notifyChange = function () {
    if (window.RichEditorBridge) {
        RichEditorBridge.onTextChange(RE.editor.innerHTML);
    }
    RE.reportState();
};

RE.setHtml = function (html) {
    RE.editor.innerHTML = html;
};

RE.getHtml = function () {
    return RE.editor.innerHTML;
};

RE.setPlaceholder = function (text) {
    RE.editor.setAttribute('data-placeholder', text);
};

/* Keeps the caret while focus is elsewhere (e.g. on a native format panel). */
RE.saveRange = function () {
    var selection = window.getSelection();
    if (selection.rangeCount > 0 && RE.editor.contains(selection.getRangeAt(0).commonAncestorContainer)) {
        RE.range = selection.getRangeAt(0).cloneRange();
    }
};

/* Puts the caret back where it was, or at the end of the content when there was none. */
RE.restoreRange = function () {
    RE.editor.focus();
    var selection = window.getSelection();
    var range = RE.range;
    if (range == null) {
        range = document.createRange();
        range.selectNodeContents(RE.editor);
        range.collapse(false);
    }
    selection.removeAllRanges();
    selection.addRange(range);
};

RE.exec = function (command, value) {
    RE.restoreRange();
    document.execCommand(command, false, value);
    RE.saveRange();
    RE.notifyChange();
};

RE.setBold = function () { RE.exec('bold', null); };
RE.setItalic = function () { RE.exec('italic', null); };
RE.setUnderline = function () { RE.exec('underline', null); };
RE.setFontSize = function (size) { RE.exec('fontSize', size); };
RE.setTextColor = function (color) { RE.exec('foreColor', color); };
RE.setTextBackgroundColor = function (color) {
    document.execCommand('styleWithCSS', false, true);
    RE.exec('hiliteColor', color);
    document.execCommand('styleWithCSS', false, false);
};
RE.setJustifyLeft = function () { RE.exec('justifyLeft', null); };
RE.setJustifyCenter = function () { RE.exec('justifyCenter', null); };
RE.setJustifyRight = function () { RE.exec('justifyRight', null); };
RE.setJustifyFull = function () { RE.exec('justifyFull', null); };
RE.insertHTML = function (html) { RE.exec('insertHTML', html); };

RE.escapeAttr = function (value) {
    return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/"/g, '&quot;');
};

/* src comes first: the app's content converter reads tags as <img src="..." ...>. */
RE.insertImage = function (url, alt) {
    RE.insertHTML('<img src="' + RE.escapeAttr(url) + '" alt="' + RE.escapeAttr(alt) +
        '" width="100%" height="auto"><br>');
};

RE.insertVideo = function (url, poster, alt) {
    var html = '<video src="' + RE.escapeAttr(url) + '" controls="controls" preload="none"';
    if (poster) {
        html += ' poster="' + RE.escapeAttr(poster) + '"';
    }
    html += ' style="max-width:100%; height:auto" alt="' + RE.escapeAttr(alt) + '"></video><br>';
    RE.insertHTML(html);
};

RE.insertNewLine = function () { RE.insertHTML('<br>'); };

/* "rgb(248, 97, 97)" gives "#F86161"; a fully transparent colour gives "#00000000". */
RE.toHex = function (color) {
    var m = /rgba?\((\d+),\s*(\d+),\s*(\d+)(?:,\s*([\d.]+))?\)/.exec(color || '');
    if (!m) {
        return color || '';
    }
    if (m[4] !== undefined && parseFloat(m[4]) === 0) {
        return '#00000000';
    }
    var hex = '#';
    for (var i = 1; i <= 3; i++) {
        var part = parseInt(m[i], 10).toString(16).toUpperCase();
        hex += part.length === 1 ? '0' + part : part;
    }
    return hex;
};

RE.reportState = function () {
    if (!window.RichEditorBridge) {
        return;
    }
    var items = [];
    var flags = [['bold', 'BOLD'], ['italic', 'ITALIC'], ['underline', 'UNDERLINE'],
        ['justifyCenter', 'JUSTIFYCENTER'], ['justifyFull', 'JUSTIFYFULL'],
        ['justifyLeft', 'JUSTIFYLEFT'], ['justifyRight', 'JUSTIFYRIGHT']];
    for (var i = 0; i < flags.length; i++) {
        if (document.queryCommandState(flags[i][0])) {
            items.push(flags[i][1]);
        }
    }
    var size = document.queryCommandValue('fontSize');
    if (size) {
        items.push('FONTSIZE:' + size);
    }
    var fore = document.queryCommandValue('foreColor');
    if (fore) {
        items.push('FORECOLOR:' + RE.toHex(fore));
    }
    items.push('HILITECOLOR:' + RE.toHex(document.queryCommandValue('hiliteColor') || document.queryCommandValue('backColor')));
    RichEditorBridge.onStateChange(items.join(','));
};

RE.editor.addEventListener('input', function () {
    RE.saveRange();
    RE.notifyChange();
});
RE.editor.addEventListener('keyup', function () {
    RE.saveRange();
    RE.reportState();
});
RE.editor.addEventListener('click', function () {
    RE.saveRange();
    RE.reportState();
});
RE.editor.addEventListener('blur', RE.saveRange);
