#!/usr/bin/env python3
"""Jetifier for unpacked library classes, as Gradle's enableJetifier does: rewrites the references of
class files to the old support library / android.arch packages into their androidx names (constant
pool UTF-8 entries: class names, descriptors, signatures, Kotlin metadata strings).
Usage: jetify.py DIR...  (rewrites in place every .class file under DIR that names an old package)"""
import os, struct, sys

MAP = [(b'android/arch/lifecycle/', b'androidx/lifecycle/'),
       (b'android/arch/core/', b'androidx/arch/core/'),
       (b'android/support/v4/app/FragmentActivity', b'androidx/fragment/app/FragmentActivity'),
       (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
       (b'android/support/v7/app/AppCompatActivity', b'androidx/appcompat/app/AppCompatActivity'),
       (b'android/support/annotation/', b'androidx/annotation/'),
       (b'android/support/v4/view/GravityCompat', b'androidx/core/view/GravityCompat'),
       (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
       (b'android/support/v4/widget/ViewDragHelper', b'androidx/customview/widget/ViewDragHelper'),
       (b'android/support/v4/widget/CursorAdapter', b'androidx/cursoradapter/widget/CursorAdapter'),
       (b'android/support/v4/widget/SimpleCursorAdapter', b'androidx/cursoradapter/widget/SimpleCursorAdapter'),
       (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(d, f)
                data = open(p, 'rb').read()
                if any(old in data for old, _ in MAP):
                    open(p, 'wb').write(jetify(data))
