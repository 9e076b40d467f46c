#!/usr/bin/env bash
# Stand-in for the AquaBoxTR box (a device, not rebuilt here): it answers the app over the local
# mosquitto as the box does, with Debian's mosquitto_sub and mosquitto_pub.
# Usage: aquabox-kutu.sh CIHAZID CIHAZSIFRE [DURUMLAR SURUM DERECE1 DERECE2 WATT]
#   DURUMLAR: six digits, 1 = outlet on, 0 = off (default 101100)
set -u
ad="AQ$1$2"
durumlar=${3:-101100}
surum=${4:-2.0.30}
derece1=${5:-24.56}
derece2=${6:-25.10}
watt=${7:-85}
yayinla() { mosquitto_pub -h localhost -t "$ad/$1" -m "$2"; }
durum=()
for i in 1 2 3 4 5 6; do
    [ "${durumlar:i-1:1}" = 1 ] && durum[i]=00000 || durum[i]=11111
done
mosquitto_sub -h localhost -v -t "$ad-1" -t "$ad-2" -t "$ad-3" -t "$ad-4" -t "$ad-5" -t "$ad-6" -t "$ad-ZMN" |
while read -r konu mesaj; do
    n=${konu##*-}
    echo "kutu: $konu $mesaj"
    if [ "$n" = ZMN ]; then
        yayinla zaman OK
        continue
    fi
    case $mesaj in
        00000|11111)
            durum[n]=$mesaj
            yayinla "state$n" "$mesaj" ;;
        SOR)
            for i in 1 2 3 4 5 6; do yayinla "state$i" "${durum[i]}"; done
            yayinla version "$surum"
            yayinla derece1 "$derece1"
            yayinla derece2 "$derece2"
            yayinla watt "$watt" ;;
        GUNCELLE)
            yayinla guncelle GUNCELTAMAM ;;
    esac
done
