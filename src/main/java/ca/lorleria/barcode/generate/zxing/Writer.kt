package ca.lorleria.barcode.generate.zxing

typealias Writer = BarcodeWriter
