(function () {
    var bridge = window['%s'];
    if (!bridge || window.__preImgInjected) {
        return;
    }
    window.__preImgInjected = true;
    var images = document.getElementsByTagName('img');
    var shown = [];
    var imageList = [];
    for (var i = 0; i < images.length; i++) {
        if (!images[i].closest('a[href]')) {
            shown.push(images[i]);
            imageList.push(images[i].src);
        }
    }
    shown.forEach(function (img, index) {
        img.addEventListener('click', function () {
            bridge.previewImage(JSON.stringify({target: index, imageList: imageList}), '');
        });
    });
})();
