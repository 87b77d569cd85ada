package com.ds.material.widget.adwareVIew;

public class VideoAdwarePlayView {
}
