#!/usr/bin/env python3
"""Merge the <application> entries of the AARs' manifests into the app's manifest, as Android's
build does: providers, services, receivers and activities are added once each by name, and the
meta-data of services that stand in several manifests (Firebase's ComponentDiscoveryService)
are joined. ${applicationId} becomes the app's package.
usage: merge-manifests.py APP_MANIFEST OUT AAR_MANIFEST..."""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')
app_tree = ET.parse(sys.argv[1])
root = app_tree.getroot()
pkg = root.get('package')
app = root.find('application')
known = {(e.tag, e.get(A + 'name')): e for e in app}
for path in sys.argv[3:]:
    lib_app = ET.parse(path).getroot().find('application')
    if lib_app is None:
        continue
    for e in lib_app:
        if e.tag not in ('provider', 'service', 'receiver', 'activity', 'meta-data'):
            continue
        key = (e.tag, e.get(A + 'name'))
        if key in known:
            have = {m.get(A + 'name') for m in known[key].findall('meta-data')}
            known[key].extend(m for m in e.findall('meta-data') if m.get(A + 'name') not in have)
        else:
            app.append(e)
            known[key] = e
text = ET.tostring(root, encoding='unicode').replace('${applicationId}', pkg)
open(sys.argv[2], 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')
